/*
 * Supplies the dependencies of an already created SlidingTutorialsActivity, under Dagger's
 * MembersInjector contract. The constructor and the static create factory only keep eleven
 * providers. Each call to injectMembers fetches one value per provider in a fixed order. It
 * delivers five of them through MeterScanBaseActivity_MembersInjector helpers and five through
 * BaseActivity_MembersInjector helpers. The remaining SliderViewModel is assigned to the
 * activity's own viewModel field. Since the injector holds only providers, it can inject any
 * number of activities.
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
import com.brabenex.viewmodel.SliderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlidingTutorialsActivity_MembersInjector implements MembersInjector<SlidingTutorialsActivity> {
    /**
     * Kept as providers so that no value is resolved until injectMembers, which calls each get()
     * once per activity.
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
     * Supplies the SliderViewModel that injectViewModel writes directly; the other providers feed
     * helper methods.
     */
    private final Provider<SliderViewModel> viewModelProvider;

    /**
     * No argument is checked. A null provider becomes a NullPointerException only when
     * injectMembers calls get() on it.
     */
    public SlidingTutorialsActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SliderViewModel> viewModelProvider) {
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
     * Delegates to the constructor with the providers in the same positions. Their distinct type
     * arguments turn any reordering into a compile error.
     */
    public static MembersInjector<SlidingTutorialsActivity> create(
            Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SliderViewModel> viewModelProvider) {
        return new SlidingTutorialsActivity_MembersInjector(eventTrackerProvider,
                servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider,
                metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider,
                interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider,
                viewModelProvider);
    }

    /**
     * Inherited fields come first and the activity's own view model last. If a get() or helper
     * call throws, every step after it is skipped.
     */
    @Override
    public void injectMembers(SlidingTutorialsActivity instance) {
        // These calls compile only while SlidingTutorialsActivity stays assignable to the instance
        // parameters of the two helper classes.
        MeterScanBaseActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        MeterScanBaseActivity_MembersInjector.injectServicesRepo(instance, servicesRepoProvider.get());
        MeterScanBaseActivity_MembersInjector.injectGetAppConfigs(instance, getAppConfigsProvider.get());
        MeterScanBaseActivity_MembersInjector.injectCoroutineScopeFacade(
                instance, coroutineScopeFacadeProvider.get());
        MeterScanBaseActivity_MembersInjector.injectMetrics(instance, metricsProvider.get());
        BaseActivity_MembersInjector.injectContextFacade(instance, contextFacadeProvider.get());
        BaseActivity_MembersInjector.injectRestartTimeOutScheduler(
                instance, restartTimeOutSchedulerProvider.get());
        BaseActivity_MembersInjector.injectInteractionEventPersistence(
                instance, interactionEventPersistenceProvider.get());
        BaseActivity_MembersInjector.injectLogoutUser(instance, logoutUserProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // A null instance throws by this step at the latest, as injectViewModel dereferences it.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Allows the view model alone to be set without the ten other providers. The field must be at
     * least package-visible, since this class writes it.
     */
    public static void injectViewModel(SlidingTutorialsActivity instance,
            SliderViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
