/*
 * Injects a NutritionSearchFoodBottomDialog with a NutritionSearchViewModel and an event tracker.
 * Both are written through this class's own static setters, and the view model comes first.
 */
package com.brabenex.view.subfragments;

import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.NutritionSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionSearchFoodBottomDialog_MembersInjector implements MembersInjector<NutritionSearchFoodBottomDialog> {
  private final Provider<NutritionSearchViewModel> viewModelProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public NutritionSearchFoodBottomDialog_MembersInjector(
      Provider<NutritionSearchViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<NutritionSearchFoodBottomDialog> create(
      Provider<NutritionSearchViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new NutritionSearchFoodBottomDialog_MembersInjector(viewModelProvider, eventTrackerProvider);
  }

  /**
   * The order here is the reverse of the sheet injectors that use the base setter: the view model
   * is resolved and stored before the tracker. A throwing tracker provider therefore leaves
   * viewModel set and eventTracker unchanged.
   */
  @Override
  public void injectMembers(NutritionSearchFoodBottomDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectViewModel(NutritionSearchFoodBottomDialog instance,
      NutritionSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the dialog's eventTracker field directly instead of going through
   * BaseBottomSheet_MembersInjector, and a null argument is stored as it is.
   */
  public static void injectEventTracker(NutritionSearchFoodBottomDialog instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
