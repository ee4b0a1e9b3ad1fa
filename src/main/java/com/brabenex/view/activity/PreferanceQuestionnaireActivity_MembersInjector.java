/*
 * Sets the dependencies of a PreferanceQuestionnaireActivity from eleven stored Providers, as a
 * Dagger MembersInjector. Construction only keeps the providers. When injectMembers runs, each
 * provider is asked for a value in turn, and that value is assigned at once. Ten go through
 * MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector. The
 * questionnaireViewModel field is filled last by injectQuestionnaireViewModel.
 */
package com.brabenex.view.activity;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.persistence.InteractionEventPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.initialization.RestartTimeOutScheduler;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.LogoutUser;
import com.brabenex.base.BaseActivity_MembersInjector;
import com.brabenex.meter.taidoc.MeterScanBaseActivity_MembersInjector;
import com.brabenex.navigator.Navigator;
import com.brabenex.network.repos.ServicesRepo;
import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.PreferenceQuestionnaireViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-activity state; the same injector may be applied to many instances, and each call
 * re-reads all eleven providers.
 */
public final class PreferanceQuestionnaireActivity_MembersInjector implements MembersInjector<PreferanceQuestionnaireActivity> {
  /**
   * Five providers, from this one through metricsProvider, feed
   * MeterScanBaseActivity_MembersInjector helpers. The five from contextFacadeProvider through
   * navigatorProvider feed BaseActivity_MembersInjector helpers.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ServicesRepo> servicesRepoProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider;

  private final Provider<InteractionEventPersistence> interactionEventPersistenceProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The only provider whose value is stored directly in a field of
   * PreferanceQuestionnaireActivity, under the name questionnaireViewModel.
   */
  private final Provider<PreferenceQuestionnaireViewModel> questionnaireViewModelProvider;

  /**
   * Assignment only: no get call and no null check happen here, so a missing provider is not
   * noticed until injectMembers asks it for a value.
   */
  public PreferanceQuestionnaireActivity_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceQuestionnaireViewModel> questionnaireViewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.servicesRepoProvider = servicesRepoProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.metricsProvider = metricsProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.restartTimeOutSchedulerProvider = restartTimeOutSchedulerProvider;
    this.interactionEventPersistenceProvider = interactionEventPersistenceProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.navigatorProvider = navigatorProvider;
    this.questionnaireViewModelProvider = questionnaireViewModelProvider;
  }

  /**
   * Static entry point that returns a new injector built from the same eleven providers in the
   * same order, typed as MembersInjector.
   */
  public static MembersInjector<PreferanceQuestionnaireActivity> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceQuestionnaireViewModel> questionnaireViewModelProvider) {
    // Every parameter has a distinct Provider type, so an argument passed in the wrong position is
    // a compile error, not a silent miswiring.
    return new PreferanceQuestionnaireActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, questionnaireViewModelProvider);
  }

  /**
   * Resolves and assigns one dependency per line, top to bottom. A get that throws stops the
   * sequence, leaving the activity with the earlier fields set and the rest untouched. Calling it
   * twice requests all eleven values again and overwrites the fields.
   */
  @Override
  public void injectMembers(PreferanceQuestionnaireActivity instance) {
    // The first five values go to the MeterScanBaseActivity_MembersInjector helpers.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The following five go to the BaseActivity_MembersInjector helpers.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Uses the local static setter below, after all base-layer helpers have run.
    injectQuestionnaireViewModel(instance, questionnaireViewModelProvider.get());
  }

  /**
   * Public static setter for the one field this activity adds, usable on its own with an explicit
   * value. A null instance throws a NullPointerException on the assignment, while a null view
   * model is written as is.
   */
  public static void injectQuestionnaireViewModel(PreferanceQuestionnaireActivity instance,
      PreferenceQuestionnaireViewModel questionnaireViewModel) {
    // Needs questionnaireViewModel to be reachable from this package, so making it private or
    // renaming it breaks this assignment.
    instance.questionnaireViewModel = questionnaireViewModel;
  }
}
