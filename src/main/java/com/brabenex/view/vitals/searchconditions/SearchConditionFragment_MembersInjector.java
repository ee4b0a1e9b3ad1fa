/*
 * Fills the fields of a SearchConditionFragment after it has been constructed, taking one value
 * from each of two Dagger providers per injection. The event tracker goes through the base bottom
 * sheet's injector before the view model is set, so the inherited field is filled first.
 */
package com.brabenex.view.vitals.searchconditions;

import com.brabenex.tracker.EventTracker;
import com.brabenex.view.subfragments.BaseBottomSheet_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchConditionFragment_MembersInjector implements MembersInjector<SearchConditionFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchConditionViewModel> viewModelProvider;

  public SearchConditionFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SearchConditionViewModel> viewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchConditionFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchConditionViewModel> viewModelProvider) {
    return new SearchConditionFragment_MembersInjector(eventTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchConditionFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that moment.
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchConditionFragment instance,
      SearchConditionViewModel viewModel) {
    // Direct assignment needs viewModel to be non-private and visible from this package; making it
    // private breaks this line.
    instance.viewModel = viewModel;
  }
}
