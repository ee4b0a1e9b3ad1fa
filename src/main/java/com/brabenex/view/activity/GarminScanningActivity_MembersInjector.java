/*
 * Fills the injectable fields of a GarminScanningActivity after construction. The constructor and
 * create store eleven providers without resolving any of them. Every injectMembers call pulls one
 * value from each provider. Ten values are assigned through static setters of
 * MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector, and the
 * GarminScanningViewModel is assigned through this class's injectGarminScanViewModel.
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
import com.brabenex.viewmodel.GarminScanningViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarminScanningActivity_MembersInjector implements MembersInjector<GarminScanningActivity> {
  /**
   * The providers are kept as given, and none is asked for a value before injectMembers.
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
   * Supplies GarminScanningViewModel values for the garminScanViewModel field, the only field this
   * class writes itself.
   */
  private final Provider<GarminScanningViewModel> garminScanViewModelProvider;

  /**
   * No two parameters share a provider type, so mixing up the argument order is caught at compile
   * time instead of assigning a wrong dependency.
   */
  public GarminScanningActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<GarminScanningViewModel> garminScanViewModelProvider) {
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
    this.garminScanViewModelProvider = garminScanViewModelProvider;
  }

  /**
   * Hands the same eleven providers to the constructor in the same order, so any change to the
   * parameter list must be made in both places.
   */
  public static MembersInjector<GarminScanningActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<GarminScanningViewModel> garminScanViewModelProvider) {
    return new GarminScanningActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, garminScanViewModelProvider);
  }

  /**
   * Assignment order is five MeterScanBaseActivity_MembersInjector setters, five
   * BaseActivity_MembersInjector setters, then the view model. An exception from any get stops the
   * sequence and leaves the later fields unset. A later call assigns all eleven fields again, and
   * whether the objects are new depends on each provider.
   */
  @Override
  public void injectMembers(GarminScanningActivity instance) {
    // These static setters come from another injector, so GarminScanningActivity must match their
    // parameter type for this to compile.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The next five fields are set through BaseActivity_MembersInjector in the same way.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The GarminScanningViewModel is fetched last, after all shared fields are assigned.
    injectGarminScanViewModel(instance, garminScanViewModelProvider.get());
  }

  /**
   * Sets the field directly, so GarminScanningActivity.garminScanViewModel must not be private.
   * Because it is static, it also accepts a GarminScanningViewModel the caller already holds, with
   * no provider involved.
   */
  public static void injectGarminScanViewModel(GarminScanningActivity instance,
      GarminScanningViewModel garminScanViewModel) {
    instance.garminScanViewModel = garminScanViewModel;
  }
}
