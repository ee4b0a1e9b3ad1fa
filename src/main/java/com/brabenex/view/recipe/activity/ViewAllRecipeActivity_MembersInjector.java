/*
 * Fills the dependency fields of a ViewAllRecipeActivity after construction, following the Dagger
 * MembersInjector contract. Eleven javax.inject Providers arrive once, through the constructor or
 * through the static create factory that simply calls it. Each injectMembers call pulls one value
 * from every Provider and routes it to a setter: five MeterScanBaseActivity_MembersInjector
 * helpers, then five BaseActivity_MembersInjector helpers, and last this class's injectViewModel
 * for the ViewAllRecipieViewModel. The only state is the set of final Providers, so one injector
 * can handle any number of activity instances.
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
import com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllRecipeActivity_MembersInjector implements MembersInjector<ViewAllRecipeActivity> {
  /**
   * Storing Providers instead of values postpones resolution until injectMembers runs. Whether
   * each activity then gets a new or a shared object is governed by the binding's scope in the
   * graph, not here.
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
   * The single dependency this class assigns by itself; ViewAllRecipeActivity.viewModel has to
   * accept a ViewAllRecipieViewModel.
   */
  private final Provider<ViewAllRecipieViewModel> viewModelProvider;

  /**
   * Keeps the Providers as given, without invoking them or checking for null. A null Provider is
   * not rejected at this point; it fails only when injectMembers calls get() on it.
   */
  public ViewAllRecipeActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewAllRecipieViewModel> viewModelProvider) {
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
   * Static factory that builds the injector from the same eleven Providers, forwarded by position.
   * When a dependency is added, the constructor, this signature and this call have to change
   * together, in the same order.
   */
  public static MembersInjector<ViewAllRecipeActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewAllRecipieViewModel> viewModelProvider) {
    return new ViewAllRecipeActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider,
        getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider,
        restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider,
        navigatorProvider, viewModelProvider);
  }

  /**
   * Every get() happens right before its own assignment, in the order written. For example, if the
   * RestartTimeOutScheduler provider throws, the first six fields are already set and the other
   * four remain empty.
   */
  @Override
  public void injectMembers(ViewAllRecipeActivity instance) {
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // From here on, BaseActivity_MembersInjector helpers receive the same instance, so
    // ViewAllRecipeActivity must be assignable to the parameter types they declare.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The view model is injected only after every inherited field is in place, using the shared
    // static helper instead of a direct field assignment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns directly to the activity's field, which must therefore be reachable from this package.
   * No null check is made, and a repeated call overwrites the previous view model.
   */
  public static void injectViewModel(ViewAllRecipeActivity instance,
      ViewAllRecipieViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
