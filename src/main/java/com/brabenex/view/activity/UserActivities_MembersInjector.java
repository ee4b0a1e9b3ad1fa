/*
 * Fills the dependency fields of a UserActivities instance through Dagger's MembersInjector
 * contract. Eleven javax.inject Providers are captured once, either by the public constructor or
 * by the static create method, and none is resolved at that point. Each call to injectMembers asks
 * every Provider for a value and hands it on. Five values go to static setters in
 * MeterScanBaseActivity_MembersInjector, five to static setters in BaseActivity_MembersInjector,
 * and the last, an ActivitiesViewModel, is written by injectViewModel in this class. The injector
 * holds no state besides the Providers.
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
import com.brabenex.viewmodel.ActivitiesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivities_MembersInjector implements MembersInjector<UserActivities> {
  /**
   * Providers are kept unresolved; get() on each is deferred until injectMembers, so constructing
   * this injector creates none of the dependencies.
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

  private final Provider<ActivitiesViewModel> viewModelProvider;

  /**
   * Only stores the Providers and calls get() on none of them. Each parameter has a distinct
   * Provider type, so passing two in swapped order fails to compile instead of wiring the wrong
   * dependency.
   */
  public UserActivities_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<ActivitiesViewModel> viewModelProvider) {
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
   * Static counterpart of the constructor that returns the MembersInjector interface type. It adds
   * no checks, so a null Provider is stored as given and fails only when injectMembers calls get()
   * on it.
   */
  public static MembersInjector<UserActivities> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<ActivitiesViewModel> viewModelProvider) {
    return new UserActivities_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(UserActivities instance) {
    // Each Provider's get() runs here, once per injection and in the order written; whether it
    // yields a new or a shared object depends on how that Provider is bound. If any get() or
    // setter throws, the setters above it have already run, leaving the activity partly injected.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The remaining inherited dependencies go through BaseActivity_MembersInjector's static
    // setters, which, like those above, receive the UserActivities instance itself.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The view model is set last, after every inherited member, through this class's own setter.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so other code can set the field without building an injector. It assigns the
   * field directly, so viewModel must be visible from this package, and a null instance throws
   * NullPointerException here.
   */
  public static void injectViewModel(UserActivities instance, ActivitiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
