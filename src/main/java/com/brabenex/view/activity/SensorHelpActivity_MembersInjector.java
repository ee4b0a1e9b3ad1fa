/*
 * Completes a SensorHelpActivity that already exists by setting its injected fields, under
 * Dagger's MembersInjector contract. Construction, directly or through create, only records eleven
 * providers. injectMembers resolves them one by one in a set order. The first ten values are
 * passed to static helpers in MeterScanBaseActivity_MembersInjector and
 * BaseActivity_MembersInjector. The last, a SensorHelpViewModel, is assigned directly to the
 * activity's viewModel field by injectViewModel. Nothing else is stored, so the same injector may
 * be reused across activity instances.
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

public final class SensorHelpActivity_MembersInjector implements MembersInjector<SensorHelpActivity> {
    /**
     * Holding providers instead of values defers every lookup to injectMembers, where each get()
     * runs once per injected activity.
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
     * The only provider whose value this class writes itself; the other ten are routed through
     * helper classes.
     */
    private final Provider<SensorHelpViewModel> viewModelProvider;

    /**
     * Copies the providers into final fields with no checks. A null one throws
     * NullPointerException only when injectMembers reaches its get() call.
     */
    public SensorHelpActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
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
     * Builds the injector by passing each provider to the constructor in matching position.
     * Because each Provider type differs, an argument mix-up does not compile.
     */
    public static MembersInjector<SensorHelpActivity> create(
            Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SensorHelpViewModel> viewModelProvider) {
        return new SensorHelpActivity_MembersInjector(eventTrackerProvider,
                servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider,
                metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider,
                interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider,
                viewModelProvider);
    }

    /**
     * Runs the base-class injections before the view model. A throw from any provider or helper
     * halts the rest, so fields after the failing step remain unset.
     */
    @Override
    public void injectMembers(SensorHelpActivity instance) {
        // The helpers accept this instance only while SensorHelpActivity remains assignable to
        // their parameter types.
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
        // A null instance fails no later than here, because injectViewModel dereferences it.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Public and static so a single field can be set without supplying the other providers. The
     * viewModel field is written from this separate class, so it must not be private.
     */
    public static void injectViewModel(SensorHelpActivity instance,
            SensorHelpViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
