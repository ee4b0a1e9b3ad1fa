/*
 * Supplies the dependencies of a SeeAllActionsActivity from eleven stored Providers, serving as
 * its Dagger MembersInjector. The providers are saved by the constructor or create and are not
 * asked for anything until injectMembers runs. Ten fetched values go through the static helpers of
 * MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector. The SeeAllViewModel is
 * assigned last, to the activity's viewModel field, through injectViewModel.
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
import com.brabenex.viewmodel.SeeAllViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * No per-instance state beyond the provider references, so repeated injectMembers calls on one or
 * many activities each perform fresh get calls.
 */
public final class SeeAllActionsActivity_MembersInjector implements MembersInjector<SeeAllActionsActivity> {
  /**
   * Ten providers, this one through navigatorProvider, supply the helper calls; viewModelProvider
   * is the only one whose value lands in a SeeAllActionsActivity field.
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

  private final Provider<SeeAllViewModel> viewModelProvider;

  /**
   * Reference copies only: no provider is invoked and none is null-checked, so a null one throws a
   * NullPointerException only when injectMembers calls its get.
   */
  public SeeAllActionsActivity_MembersInjector(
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
      Provider<SeeAllViewModel> viewModelProvider) {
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
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that forwards to the constructor and returns the instance through the
   * MembersInjector interface.
   */
  public static MembersInjector<SeeAllActionsActivity> create(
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
      Provider<SeeAllViewModel> viewModelProvider) {
    // The eleven Provider types are pairwise distinct, so a misplaced argument fails to compile
    // instead of injecting the wrong object.
    return new SeeAllActionsActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  /**
   * Fetches and assigns in a fixed top-to-bottom order, one provider per line. A throwing get
   * halts injection with only the earlier fields written.
   */
  @Override
  public void injectMembers(SeeAllActionsActivity instance) {
    // These five values go to MeterScanBaseActivity_MembersInjector helpers.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // These five go to BaseActivity_MembersInjector helpers.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Runs after all ten helper calls have returned, so the field declared on
    // SeeAllActionsActivity is the last one written.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public static setter that a caller can use with a ready view model. A null instance throws a
   * NullPointerException, and a null viewModel is assigned unchanged.
   */
  public static void injectViewModel(SeeAllActionsActivity instance, SeeAllViewModel viewModel) {
    // Writes the field from the same package, so SeeAllActionsActivity.viewModel must not be
    // private; renaming it breaks this line.
    instance.viewModel = viewModel;
  }
}
