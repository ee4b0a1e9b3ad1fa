/*
 * Fills the dependency fields of a RecipeListActivity once the activity object exists, under the
 * Dagger MembersInjector contract. The constructor, or the static create factory that wraps it,
 * keeps eleven javax.inject Providers. On every injectMembers call each Provider is asked for a
 * value, and that value is handed to a setter: five to MeterScanBaseActivity_MembersInjector, five
 * to BaseActivity_MembersInjector, and finally the RecipeHomeViewModel to this class's
 * injectViewModel. Apart from those final Providers nothing is stored, so a single injector can be
 * reused for many activities.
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
import com.brabenex.view.recipe.viewmodel.RecipeHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeListActivity_MembersInjector implements MembersInjector<RecipeListActivity> {
  /**
   * Each field holds a Provider, not a resolved object. A fresh get() happens on every injection,
   * and whether repeated calls yield a shared instance is decided by the binding's scope elsewhere
   * in the graph.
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
   * The one dependency assigned by this class rather than by a base-class helper; its type must
   * match RecipeListActivity.viewModel.
   */
  private final Provider<RecipeHomeViewModel> viewModelProvider;

  /**
   * Only stores the Providers; none is called and none is checked for null here. A null argument
   * shows up later as a NullPointerException inside injectMembers.
   */
  public RecipeListActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<RecipeHomeViewModel> viewModelProvider) {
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
   * Static factory with exactly the constructor's parameters, passed through by position. A new
   * dependency must be added to both signatures and to this call in matching order, or values land
   * in the wrong fields or the code fails to compile.
   */
  public static MembersInjector<RecipeListActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<RecipeHomeViewModel> viewModelProvider) {
    return new RecipeListActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider,
        getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider,
        restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider,
        navigatorProvider, viewModelProvider);
  }

  /**
   * Values are fetched and assigned one at a time, in the order written. If one get() throws, say
   * the one at the navigator step, the nine earlier fields remain set while the view model is
   * never assigned.
   */
  @Override
  public void injectMembers(RecipeListActivity instance) {
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // These five setters belong to BaseActivity_MembersInjector and take the same instance, which
    // works only while RecipeListActivity is assignable to the parameter types those helpers
    // declare.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The view model is assigned after all inherited fields, through the static helper below
    // rather than by writing the field inline.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns straight to the field, which therefore cannot be private to RecipeListActivity. A null
   * view model is accepted as given, and calling this twice keeps only the last value.
   */
  public static void injectViewModel(RecipeListActivity instance, RecipeHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
