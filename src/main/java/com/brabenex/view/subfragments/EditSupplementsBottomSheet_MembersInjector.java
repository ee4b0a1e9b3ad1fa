/*
 * Injects an EditSupplementsBottomSheet with an event tracker and an EditSupplemetsViewModel. The
 * tracker goes through the base-sheet setter into the inherited field, and the view model goes
 * through this class's own static setter.
 */
package com.brabenex.view.subfragments;

import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.EditSupplemetsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSupplementsBottomSheet_MembersInjector implements MembersInjector<EditSupplementsBottomSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<EditSupplemetsViewModel> viewModelProvider;

  public EditSupplementsBottomSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<EditSupplemetsViewModel> viewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditSupplementsBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<EditSupplemetsViewModel> viewModelProvider) {
    return new EditSupplementsBottomSheet_MembersInjector(eventTrackerProvider, viewModelProvider);
  }

  /**
   * The order is fixed: tracker first, then view model. Each provider is queried right before its
   * assignment, so a failure in the second get() leaves the tracker already written.
   */
  @Override
  public void injectMembers(EditSupplementsBottomSheet instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditSupplementsBottomSheet instance,
      EditSupplemetsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
