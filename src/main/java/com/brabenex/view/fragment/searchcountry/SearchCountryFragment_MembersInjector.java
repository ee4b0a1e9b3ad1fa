/*
 * Fills the injectable fields of an already constructed SearchCountryFragment: the event tracker
 * declared on its bottom-sheet base class and its own view model. injectMembers resolves both
 * providers on each call and writes the results directly into the given instance.
 */
package com.brabenex.view.fragment.searchcountry;

import com.brabenex.tracker.EventTracker;
import com.brabenex.view.subfragments.BaseBottomSheet_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCountryFragment_MembersInjector implements MembersInjector<SearchCountryFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchCountryViewModel> viewModelProvider;

  public SearchCountryFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SearchCountryViewModel> viewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchCountryFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchCountryViewModel> viewModelProvider) {
    return new SearchCountryFragment_MembersInjector(eventTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchCountryFragment instance) {
    // The base-class field is set first through the base injector's static helper, so the
    // superclass's injection stays in one place and this class only adds its own field.
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchCountryFragment instance, SearchCountryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
