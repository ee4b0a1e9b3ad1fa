/*
 * Fills the injectable fields of a MeterActivity from eleven providers held since construction.
 * Each injectMembers call invokes get() on every provider once and hands the value to a static
 * setter. Five setters belong to MeterScanBaseActivity_MembersInjector, five to
 * BaseActivity_MembersInjector, and the last, injectViewModel, is local. Callers build the
 * injector through create or the constructor, then call injectMembers on an activity that already
 * exists, so its fields stay unset until that call.
 */
package com.brabenex.meter.taidoc;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.persistence.InteractionEventPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.initialization.RestartTimeOutScheduler;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.LogoutUser;
import com.brabenex.base.BaseActivity_MembersInjector;
import com.brabenex.navigator.Navigator;
import com.brabenex.network.repos.ServicesRepo;
import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.MeterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterActivity_MembersInjector implements MembersInjector<MeterActivity> {
  /**
   * Each provider is kept unresolved and get() runs only inside injectMembers, so every injection
   * asks for a value afresh; whether that yields a shared or a new object is up to the provider.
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

  private final Provider<MeterViewModel> viewModelProvider;

  /**
   * Only stores the references; no provider is called here and no argument is checked for null, so
   * a null provider fails only later, with a NullPointerException in injectMembers.
   */
  public MeterActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<MeterViewModel> viewModelProvider) {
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
   * Static factory equivalent to the constructor; its parameters are all different Provider types,
   * so passing them in the wrong order fails to compile rather than wiring the wrong values.
   */
  public static MembersInjector<MeterActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<MeterViewModel> viewModelProvider) {
    return new MeterActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider,
        getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  /**
   * Fields are set in a fixed order: the MeterScanBaseActivity fields, then the BaseActivity
   * fields, then viewModel; a provider that throws stops the sequence and leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(MeterActivity instance) {
    // Reusing the MeterScanBaseActivity setters requires MeterActivity to be a
    // MeterScanBaseActivity, and any change to those helpers' signatures affects these calls too.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The field declared on MeterActivity itself is written last, after every inherited one.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * com.brabenex.meter.taidoc.MeterActivity.viewModel
   *
   */
  public static void injectViewModel(MeterActivity instance, MeterViewModel viewModel) {
    // Plain field assignment, so viewModel must stay non-private and visible from this package;
    // the value is stored as given, even if null.
    instance.viewModel = viewModel;
  }
}
