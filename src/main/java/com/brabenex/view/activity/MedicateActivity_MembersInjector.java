/*
 * Injects dependencies into an already constructed MedicateActivity under dagger's MembersInjector
 * interface. The constructor, or the static create factory, captures eleven javax.inject Providers
 * without resolving any of them. Each injectMembers call pulls one value from every provider. Ten
 * of those values are handed to the static helpers of MeterScanBaseActivity_MembersInjector and
 * BaseActivity_MembersInjector. The last, a MedicateViewModel, is assigned directly through
 * injectViewModel.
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
import com.brabenex.viewmodel.MedicateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicateActivity_MembersInjector implements MembersInjector<MedicateActivity> {
  /**
   * Each provider field is final and set once; resolution waits until injectMembers asks for a
   * value.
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

  private final Provider<MedicateViewModel> viewModelProvider;

  /**
   * Only assigns fields: no get() calls and no null checks happen here, so a missing provider
   * fails later as a NullPointerException in injectMembers.
   */
  public MedicateActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<MedicateViewModel> viewModelProvider) {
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
   * Hands the same arguments, in the same order, to the constructor and returns the
   * MembersInjector view of it. Because every Provider type argument is distinct, passing two of
   * them in swapped positions is a compile error.
   */
  public static MembersInjector<MedicateActivity> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<MedicateViewModel> viewModelProvider) {
    return new MedicateActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  /**
   * get() is called on all eleven providers on every invocation, so a second call rewrites each
   * field. The assignments happen one after another, and an exception from any step leaves later
   * fields unassigned.
   */
  @Override
  public void injectMembers(MedicateActivity instance) {
    // MeterScanBaseActivity_MembersInjector performs these five field writes; this class only
    // supplies the resolved values.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // These five are set by BaseActivity_MembersInjector helpers.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The MedicateViewModel comes last, once all inherited dependencies are in place.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and public, so it writes the field without an injector instance or any provider.
   */
  public static void injectViewModel(MedicateActivity instance, MedicateViewModel viewModel) {
    // Assigning the field directly requires MedicateActivity.viewModel to be visible from this
    // package; it cannot be private.
    instance.viewModel = viewModel;
  }
}
