/*
 * Injects an AddMoreChoicesSheet in two steps. The event tracker goes in through the shared
 * base-sheet setter, and then the nutrition search view model goes in through this class's own
 * setter.
 */
package com.brabenex.view.subfragments;

import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.NutritionSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMoreChoicesSheet_MembersInjector implements MembersInjector<AddMoreChoicesSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NutritionSearchViewModel> viewModelProvider;

  public AddMoreChoicesSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<NutritionSearchViewModel> viewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddMoreChoicesSheet> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<NutritionSearchViewModel> viewModelProvider) {
    return new AddMoreChoicesSheet_MembersInjector(eventTrackerProvider, viewModelProvider);
  }

  /**
   * The call to BaseBottomSheet_MembersInjector.injectEventTracker only compiles because
   * AddMoreChoicesSheet is a BaseBottomSheet, so the tracker lands in the inherited field. The
   * tracker is set first, so a throwing view model provider still leaves it assigned.
   */
  @Override
  public void injectMembers(AddMoreChoicesSheet instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddMoreChoicesSheet instance,
      NutritionSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
