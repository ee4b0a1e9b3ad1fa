/*
 * Fills the dependency fields of a NutritionRatingActivity from eleven javax.inject Providers,
 * acting as its Dagger MembersInjector. The constructor or create only stores the providers, and
 * values are requested only when injectMembers runs on an activity instance. Ten values are handed
 * to the static helpers of MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector.
 * The activity's own viewModel field is set last, through injectViewModel.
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
import com.brabenex.viewmodel.NutritionRatingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the provider references, so one injector can serve several activity instances, and
 * each injectMembers call asks every provider again.
 */
public final class NutritionRatingActivity_MembersInjector implements MembersInjector<NutritionRatingActivity> {
  /**
   * Ten providers, from this one through navigatorProvider, feed the helper calls; only
   * viewModelProvider feeds a field declared on NutritionRatingActivity itself.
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

  private final Provider<NutritionRatingViewModel> viewModelProvider;

  /**
   * Stores the providers and calls get on none of them, so building the injector resolves nothing.
   * A null provider is accepted here and only fails, with a NullPointerException, when
   * injectMembers reaches its get call.
   */
  public NutritionRatingActivity_MembersInjector(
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
      Provider<NutritionRatingViewModel> viewModelProvider) {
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
   * Static factory that passes its arguments unchanged to the constructor and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<NutritionRatingActivity> create(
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
      Provider<NutritionRatingViewModel> viewModelProvider) {
    // The eleven provider types all differ, so swapping two arguments fails to compile rather than
    // wiring the wrong dependency.
    return new NutritionRatingActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  /**
   * Calls get on the providers one at a time, in field order, and hands each value over at once.
   * If a get throws partway, the fields written by earlier lines keep their new values and the
   * later fields are not written.
   */
  @Override
  public void injectMembers(NutritionRatingActivity instance) {
    // These five values go to MeterScanBaseActivity_MembersInjector helpers, which take the
    // activity as their first argument.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The next five go through BaseActivity_MembersInjector in the same way.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity's own field is written last, only after all ten helper calls above have
    // returned.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a view model can set the field without
   * building an injector. It dereferences instance, so a null activity throws a
   * NullPointerException, while a null viewModel is simply stored.
   */
  public static void injectViewModel(NutritionRatingActivity instance,
      NutritionRatingViewModel viewModel) {
    // A direct field write from the same package, so viewModel in NutritionRatingActivity must not
    // be private; renaming the field or narrowing its access breaks this line.
    instance.viewModel = viewModel;
  }
}
