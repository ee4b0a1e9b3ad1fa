/*
 * Fills the injectable fields of a FilesReportActivity after it has been created. The constructor
 * and create just keep eleven providers, and no dependency is resolved until injectMembers. Each
 * injectMembers call takes one value from every provider and routes ten of them through static
 * setters shared with MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector. The
 * FilesViewModel goes through this class's injectFileUploadViewModel.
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
import com.brabenex.viewmodel.FilesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilesReportActivity_MembersInjector implements MembersInjector<FilesReportActivity> {
  /**
   * The providers are stored untouched, and get is first called inside injectMembers.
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
   * Supplies FilesViewModel values for the field named fileUploadViewModel, which is set by
   * injectFileUploadViewModel rather than by a shared injector.
   */
  private final Provider<FilesViewModel> fileUploadViewModelProvider;

  /**
   * The eleven provider types are all different, so a reordered argument list fails to compile
   * instead of silently crossing dependencies.
   */
  public FilesReportActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider, Provider<GetAppConfigs> getAppConfigsProvider,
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

  /**
   * Passes its eleven providers straight to the constructor in the same order, so the two
   * parameter lists have to stay identical.
   */
  public static MembersInjector<FilesReportActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<FilesViewModel> fileUploadViewModelProvider) {
    return new FilesReportActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, fileUploadViewModelProvider);
  }

  /**
   * Fields are set in a fixed order: five via MeterScanBaseActivity_MembersInjector, five via
   * BaseActivity_MembersInjector, then the view model. If any get throws, the fields after it
   * remain unset. Calling this again overwrites all eleven fields, and whether new objects arrive
   * depends on each provider.
   */
  @Override
  public void injectMembers(FilesReportActivity instance) {
    // The setters are in another injector class, so FilesReportActivity must be accepted by their
    // parameter type for this to compile.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The following five fields go through BaseActivity_MembersInjector's static setters.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The FilesViewModel is obtained last, once every shared field is set.
    injectFileUploadViewModel(instance, fileUploadViewModelProvider.get());
  }

  /**
   * Writes the field directly, so FilesReportActivity.fileUploadViewModel must be reachable from
   * this package. Being static, it can also place a FilesViewModel the caller already has without
   * using a provider.
   */
  public static void injectFileUploadViewModel(FilesReportActivity instance,
      FilesViewModel fileUploadViewModel) {
    instance.fileUploadViewModel = fileUploadViewModel;
  }
}
