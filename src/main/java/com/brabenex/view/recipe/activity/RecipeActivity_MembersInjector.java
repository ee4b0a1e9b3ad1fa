/*
 * Fills the dependency fields of a RecipeActivity after the activity object already exists,
 * following the Dagger MembersInjector contract. Eleven javax.inject Providers are captured once,
 * through the constructor or the static create factory. Each call to injectMembers then asks every
 * Provider for a value and passes it to a setter: five go to MeterScanBaseActivity_MembersInjector
 * helpers, five to BaseActivity_MembersInjector helpers, and the view model goes to this class's
 * own injectViewModel. The injector holds no state beyond its final Providers, so one instance can
 * inject any number of activities.
 */
package com.brabenex.view.recipe.activity;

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
import com.brabenex.view.recipe.viewmodel.RecipieViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeActivity_MembersInjector implements MembersInjector<RecipeActivity> {
  /**
   * Providers are stored rather than their values, and get() is deferred to each injectMembers
   * call. Whether two activities receive the same object therefore depends on how each binding is
   * scoped in the graph, not on this class.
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
   * This is the only Provider whose value this class assigns itself; RecipeActivity.viewModel must
   * accept a RecipieViewModel.
   */
  private final Provider<RecipieViewModel> viewModelProvider;

  /**
   * Stores the Providers without calling them and without null checks. A null Provider is not
   * caught here and only fails later, as a NullPointerException when injectMembers calls get() on
   * it.
   */
  public RecipeActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<RecipieViewModel> viewModelProvider) {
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
   * Static factory equivalent to the constructor. Arguments are forwarded by position, so adding a
   * dependency means extending the constructor, this signature and this call in the same order.
   */
  public static MembersInjector<RecipeActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<RecipieViewModel> viewModelProvider) {
    return new RecipeActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider,
        getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider,
        restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider,
        navigatorProvider, viewModelProvider);
  }

  /**
   * Each get() runs just before its own setter, in the order written. If, for example, the Metrics
   * provider throws, the four fields set before it keep their values and the remaining six stay
   * unset, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(RecipeActivity instance) {
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // The same instance is handed to BaseActivity_MembersInjector helpers, so RecipeActivity must
    // be assignable to the parameter types those helpers declare.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The view model is set last, after every inherited field, and goes through the shared static
    // helper instead of a direct field write.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible within this package. There is no null
   * check, and a second call silently replaces the earlier view model.
   */
  public static void injectViewModel(RecipeActivity instance, RecipieViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
