/*
 * Fills the dependency fields of a SelfReportActivity that already exists, under Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores eleven
 * javax.inject providers without calling them. Each injectMembers call then pulls one value from
 * every provider in a fixed order. Five values go to helpers in
 * MeterScanBaseActivity_MembersInjector, five go to helpers in BaseActivity_MembersInjector, and
 * the SelfReportViewModel is written straight into the activity's viewModel field. The injector
 * keeps no state beyond its providers, so one instance can serve many activities.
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
import com.brabenex.viewmodel.SelfReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfReportActivity_MembersInjector implements MembersInjector<SelfReportActivity> {
    /**
     * Providers are held unresolved. get() runs only inside injectMembers, once per provider per
     * call, so values are obtained at injection time rather than when the injector is built.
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
     * Unlike the other ten providers, this one feeds a field that this class assigns itself,
     * through injectViewModel.
     */
    private final Provider<SelfReportViewModel> viewModelProvider;

    /**
     * Stores the providers as given, with no null checks. A null provider surfaces only later, as
     * a NullPointerException when injectMembers calls get() on it.
     */
    public SelfReportActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SelfReportViewModel> viewModelProvider) {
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
     * Passes the providers to the constructor by position. Every Provider has a different type
     * argument, so a swapped pair fails to compile instead of wiring the wrong value.
     */
    public static MembersInjector<SelfReportActivity> create(
            Provider<EventTracker> eventTrackerProvider,
            Provider<ServicesRepo> servicesRepoProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
            Provider<Metrics> metricsProvider, Provider<CoroutinesContextFacade> contextFacadeProvider,
            Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<Navigator> navigatorProvider,
            Provider<SelfReportViewModel> viewModelProvider) {
        return new SelfReportActivity_MembersInjector(eventTrackerProvider,
                servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider,
                metricsProvider, contextFacadeProvider, restartTimeOutSchedulerProvider,
                interactionEventPersistenceProvider, logoutUserProvider, navigatorProvider,
                viewModelProvider);
    }

    /**
     * Inherited fields are filled before the activity's own viewModel. If any get() or helper call
     * throws, the remaining steps do not run and those fields keep their previous values.
     */
    @Override
    public void injectMembers(SelfReportActivity instance) {
        // These helper calls compile only while SelfReportActivity stays assignable to the
        // instance parameter types of the two helper classes.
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
        // A null instance fails here at the latest, because the assignment in injectViewModel
        // dereferences it.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Being public and static, this lets a caller set only the view model without the ten other
     * providers. The viewModel field cannot be private, since it is written from this separate
     * class in the same package.
     */
    public static void injectViewModel(SelfReportActivity instance,
            SelfReportViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
