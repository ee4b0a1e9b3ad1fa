/*
 * Fills the dependency fields of a SchedulingActivity instance through Dagger's MembersInjector
 * contract. The constructor, or the static create method, only records eleven Providers. On each
 * injectMembers call the injector resolves them in turn. It passes ten values to the static
 * setters of MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector, and assigns
 * the SchedulingViewModel through its own injectViewModel. Apart from the Providers it keeps no
 * state between injections.
 */
package com.brabenex.view.activity.scheduling;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingActivity_MembersInjector implements MembersInjector<SchedulingActivity> {
  /**
   * None of these Providers is resolved when the injector is built; their get() calls happen only
   * inside injectMembers.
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

  private final Provider<SchedulingViewModel> viewModelProvider;

  /**
   * Stores each Provider without calling it. The eleven Provider types are all different, so the
   * compiler rejects any argument placed in the wrong slot.
   */
  public SchedulingActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<SchedulingViewModel> viewModelProvider) {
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
   * Returns the injector as the MembersInjector interface; like the constructor it accepts null
   * Providers silently, and such a Provider fails only when get() is called on it during
   * injection.
   */
  public static MembersInjector<SchedulingActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<SchedulingViewModel> viewModelProvider) {
    return new SchedulingActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SchedulingActivity instance) {
    // Providers are resolved one at a time, interleaved with the setters, once for each injection.
    // An exception from any get() or setter stops the sequence with the earlier fields already
    // set, so the activity can end up partly injected.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The next five dependencies are set through BaseActivity_MembersInjector, which likewise
    // takes the SchedulingActivity instance directly.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity's own view model is assigned only after all inherited members are in place.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Lets other code assign the view model without an injector instance. The direct field write
   * requires viewModel to be visible from this package and throws NullPointerException if instance
   * is null.
   */
  public static void injectViewModel(SchedulingActivity instance, SchedulingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
