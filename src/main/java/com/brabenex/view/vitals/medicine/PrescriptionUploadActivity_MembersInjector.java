/*
 * Fills eleven fields on a PrescriptionUploadActivity through three setters: five through
 * MeterScanBaseActivity_MembersInjector, five through BaseActivity_MembersInjector, and one, the
 * FilesViewModel, through this class's own injectFileUploadViewModel. Providers are captured once,
 * in the constructor or create, and each injectMembers call asks every one of them for a fresh
 * value. The calls run in a fixed order: MeterScanBaseActivity fields, then BaseActivity fields,
 * then the activity's own field. A provider that throws leaves the earlier fields assigned and the
 * later ones untouched.
 */
package com.brabenex.view.vitals.medicine;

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
import com.brabenex.viewmodel.FilesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrescriptionUploadActivity_MembersInjector implements MembersInjector<PrescriptionUploadActivity> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ServicesRepo> servicesRepoProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  // Metrics goes through MeterScanBaseActivity's setter, not BaseActivity's, so a change to where
  // metrics is held must be made in that injector.
  private final Provider<Metrics> metricsProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider;

  private final Provider<InteractionEventPersistence> interactionEventPersistenceProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FilesViewModel> fileUploadViewModelProvider;

  // All eleven parameter types differ, so putting arguments in the wrong order fails to compile
  // rather than quietly crossing fields. Adding a second provider of an existing type would remove
  // that protection.
  public PrescriptionUploadActivity_MembersInjector(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<FilesViewModel> fileUploadViewModelProvider) {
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
    this.fileUploadViewModelProvider = fileUploadViewModelProvider;
  }

  // Takes the same eleven providers in the same order as the constructor and forwards them
  // unchanged.
  public static MembersInjector<PrescriptionUploadActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<FilesViewModel> fileUploadViewModelProvider) {
    return new PrescriptionUploadActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, fileUploadViewModelProvider);
  }

  @Override
  public void injectMembers(PrescriptionUploadActivity instance) {
    // These first five calls set event tracking, the services repository, app configs, the
    // coroutine scope and metrics through the MeterScanBaseActivity setters.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // These five calls set the coroutine context, the restart timeout scheduler, interaction event
    // persistence, logout and navigation through the BaseActivity setters, after all the
    // MeterScanBaseActivity fields are set.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity's own field is set last, so a failure in any of the ten inherited providers
    // means the FilesViewModel is never fetched.
    injectFileUploadViewModel(instance, fileUploadViewModelProvider.get());
  }

  // Being public and static, it can set the FilesViewModel on any PrescriptionUploadActivity with
  // a value supplied directly, without going through a provider.
  public static void injectFileUploadViewModel(PrescriptionUploadActivity instance,
      FilesViewModel fileUploadViewModel) {
    instance.fileUploadViewModel = fileUploadViewModel;
  }
}
