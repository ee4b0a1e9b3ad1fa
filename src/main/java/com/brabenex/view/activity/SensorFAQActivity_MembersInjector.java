/*
 * Injects the dependencies of a SensorFAQActivity instance after it has been constructed, under
 * Dagger's MembersInjector contract. Eleven providers are captured by the constructor or by
 * create, and nothing is resolved until injectMembers runs. That method asks each provider for a
 * value once, in a fixed order. It hands ten values to static helpers of
 * MeterScanBaseActivity_MembersInjector and BaseActivity_MembersInjector, then assigns a
 * SensorHelpViewModel to the activity's own viewModel field. The view model type is the same one
 * used by SensorHelpActivity_MembersInjector.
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
import com.brabenex.viewmodel.SensorHelpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorFAQActivity_MembersInjector implements MembersInjector<SensorFAQActivity> {
    /**
     * No provider is called while the injector is built; each get() happens inside injectMembers,
     * once per provider for every activity injected.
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
     * The view model is typed SensorHelpViewModel, not a FAQ-specific type, so the activity's
     * viewModel field must accept that type.
     */
    private final Provider<SensorHelpViewModel> viewModelProvider;

    /**
     * Assigns each provider to its field without validation. A null argument is only noticed when
     * injectMembers calls get() on it and gets a NullPointerException.
     */
    public SensorFAQActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SensorHelpViewModel> viewModelProvider) {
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
     * Forwards all eleven providers to the constructor in the same order. The distinct type
     * arguments mean a reordering is caught at compile time.
     */
    public static MembersInjector<SensorFAQActivity> create(
            Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SensorHelpViewModel> viewModelProvider) {
        return new SensorFAQActivity_MembersInjector(eventTrackerProvider,
                servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider,
                metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider,
                interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider,
                viewModelProvider);
    }

    /**
     * The order is base-class fields first, the activity's view model last. An exception from any
     * get() or helper stops the sequence, leaving later fields unset.
     */
    @Override
    public void injectMembers(SensorFAQActivity instance) {
        // These calls rely on SensorFAQActivity being assignable to the parameter types of the
        // helper methods; otherwise the class no longer compiles.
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
        // If instance is null, this step fails at the latest, since injectViewModel dereferences
        // it.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Lets a caller inject only the view model, with no other provider needed. Because the
     * assignment comes from another class in the package, viewModel must be at least
     * package-visible.
     */
    public static void injectViewModel(SensorFAQActivity instance,
            SensorHelpViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
