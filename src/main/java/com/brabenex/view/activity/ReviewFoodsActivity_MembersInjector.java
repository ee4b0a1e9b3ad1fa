/*
 * Injects dependencies into a ReviewFoodsActivity, as a Dagger MembersInjector built over eleven
 * Providers. The providers are captured at construction and consulted only inside injectMembers,
 * one get per field, in declaration order. Ten results are passed to the
 * MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector helpers. The last, of
 * type ReviewFoodsViewodel, is stored in the activity's viewModel field by injectViewModel.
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
import com.brabenex.viewmodel.ReviewFoodsViewodel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are its only state, so sharing one injector across activity instances is possible;
 * values are fetched anew on every injection.
 */
public final class ReviewFoodsActivity_MembersInjector implements MembersInjector<ReviewFoodsActivity> {
  /**
   * From here down to navigatorProvider, the ten providers serve the helper classes;
   * viewModelProvider alone targets a field of ReviewFoodsActivity.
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

  private final Provider<ReviewFoodsViewodel> viewModelProvider;

  /**
   * Just copies the eleven references. Nothing is resolved and nothing is checked, so a null
   * provider surfaces later as a NullPointerException inside injectMembers.
   */
  public ReviewFoodsActivity_MembersInjector(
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
      Provider<ReviewFoodsViewodel> viewModelProvider) {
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
   * Static factory that wraps the constructor and exposes the result as a MembersInjector.
   */
  public static MembersInjector<ReviewFoodsActivity> create(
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
      Provider<ReviewFoodsViewodel> viewModelProvider) {
    // Argument order matches the constructor, and the distinct Provider types make any reordering
    // fail to compile.
    return new ReviewFoodsActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider, viewModelProvider);
  }

  /**
   * Each line gets one value and assigns it before the next provider is asked. An exception from
   * any get aborts the rest, so earlier fields stay set and later ones are left as they were.
   */
  @Override
  public void injectMembers(ReviewFoodsActivity instance) {
    // These five go to MeterScanBaseActivity_MembersInjector helpers, which take the activity
    // first and the value second.
    MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
    MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
    MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // These five go to BaseActivity_MembersInjector helpers with the same argument shape.
    BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
    BaseActivity_MembersInjector.injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    BaseActivity_MembersInjector.injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Last step, which fills the field declared on ReviewFoodsActivity itself.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public static so a view model can be set directly without an injector. It dereferences
   * instance, so a null activity throws, while a null viewModel is stored.
   */
  public static void injectViewModel(ReviewFoodsActivity instance, ReviewFoodsViewodel viewModel) {
    // Plain assignment from the same package, so the viewModel field of ReviewFoodsActivity must
    // not be private; renaming it breaks this line.
    instance.viewModel = viewModel;
  }
}
