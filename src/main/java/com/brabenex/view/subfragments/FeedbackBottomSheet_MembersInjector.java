/*
 * Supplies a FeedbackBottomSheet with four collaborators: an event tracker, an email customer
 * support object, a coroutine scope facade and a coroutines context facade. The constructor only
 * stores the providers. injectMembers then resolves them one at a time in that order and writes
 * each result into its field. The tracker goes through the base-sheet setter, and the other three
 * go through the static setters below.
 */
package com.brabenex.view.subfragments;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackBottomSheet_MembersInjector implements MembersInjector<FeedbackBottomSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<EmailCustomerSupport> emailCustomerSupportProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  /**
   * Nothing is resolved here; the providers are first called inside injectMembers.
   */
  public FeedbackBottomSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<EmailCustomerSupport> emailCustomerSupportProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.emailCustomerSupportProvider = emailCustomerSupportProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  public static MembersInjector<FeedbackBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<EmailCustomerSupport> emailCustomerSupportProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new FeedbackBottomSheet_MembersInjector(eventTrackerProvider, emailCustomerSupportProvider, coroutineScopeFacadeProvider, contextFacadeProvider);
  }

  /**
   * Each get() runs just before its own assignment, so if any provider throws, the fields before
   * it stay written and the ones after it stay unset. For example, a failure on the coroutine
   * scope provider leaves eventTracker and emailCustomerSupport assigned, while
   * coroutineScopeFacade and contextFacade keep their previous values.
   */
  @Override
  public void injectMembers(FeedbackBottomSheet instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectEmailCustomerSupport(instance, emailCustomerSupportProvider.get());
    injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    injectContextFacade(instance, contextFacadeProvider.get());
  }

  /**
   * Like the other setters here, it assigns the package-visible field directly with no null check.
   * Code can call it on its own to swap in a different object.
   */
  public static void injectEmailCustomerSupport(FeedbackBottomSheet instance,
      EmailCustomerSupport emailCustomerSupport) {
    instance.emailCustomerSupport = emailCustomerSupport;
  }

  public static void injectCoroutineScopeFacade(FeedbackBottomSheet instance,
      CoroutineScopeFacade coroutineScopeFacade) {
    instance.coroutineScopeFacade = coroutineScopeFacade;
  }

  public static void injectContextFacade(FeedbackBottomSheet instance,
      CoroutinesContextFacade contextFacade) {
    instance.contextFacade = contextFacade;
  }
}
