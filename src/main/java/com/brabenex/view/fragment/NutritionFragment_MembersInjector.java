/*
 * Fills the three injectable fields of a NutritionFragment (view model, event tracker and
 * navigator) from providers captured at construction. Callers build an injector through create or
 * the constructor, then call injectMembers on each fragment. The static inject methods let code
 * that already holds a value set one field without going through a provider.
 */
package com.brabenex.view.fragment;

import com.brabenex.navigator.Navigator;
import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.NutritionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionFragment_MembersInjector implements MembersInjector<NutritionFragment> {
  private final Provider<NutritionViewModel> viewModelProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public NutritionFragment_MembersInjector(Provider<NutritionViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NutritionFragment> create(
      Provider<NutritionViewModel> viewModelProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    return new NutritionFragment_MembersInjector(viewModelProvider, eventTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(NutritionFragment instance) {
    // Each call asks every provider for a value anew, so whether fragments share a view model
    // depends on how that provider is bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(NutritionFragment instance, NutritionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventTracker(NutritionFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectNavigator(NutritionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
