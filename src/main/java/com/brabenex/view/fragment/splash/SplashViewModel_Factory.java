/*
 * Builds SplashViewModel instances for dependency injection from eleven providers, one for each
 * constructor argument. The constructor only stores the providers. get() asks each provider for a
 * value at call time and passes the eleven values to newInstance, which calls the SplashViewModel
 * constructor. Nothing is cached here, so every get() call returns a new view model; whether the
 * dependencies are shared depends on how each provider is scoped.
 */
package com.brabenex.view.fragment.splash;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.GetGatewayPlatformURL;
import com.zallatra.domain.app.GetLastInteractionTime;
import com.zallatra.domain.initialization.GetInitialAppState;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.zallatra.domain.settings.repository.SupportPreferences;
import com.zallatra.domain.user.LogoutUser;
import com.zallatra.domain.user.UpdateExistingUser;
import com.zallatra.domain.user.repository.UserPreferences;
import com.brabenex.network.repos.AccountManagementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can request a SplashViewModel through get()
 * without knowing its constructor.
 */
@SuppressWarnings("all")
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    /**
     * Providers are resolved lazily: no dependency is fetched or built until get() runs, so
     * creating this factory constructs nothing.
     */
    private final Provider<GetInitialAppState> getInitialAppStateProvider;

    /**
     * Supplies the AccountManagementRepo that newInstance receives as its second argument,
     * accountManagementRepo.
     */
    private final Provider<AccountManagementRepo> userRepoProvider;

    private final Provider<UpdateExistingUser> updateExistingUserProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<GetLastInteractionTime> getLastInteractionTimeProvider;

    private final Provider<LogoutUser> logoutUserProvider;

    private final Provider<EmailCustomerSupport> contactSupportProvider;

    private final Provider<GetAppConfigs> getAppConfigsProvider;

    private final Provider<Metrics> metricsProvider;

    private final Provider<SupportPreferences> supportPreferencesProvider;

    private final Provider<GetGatewayPlatformURL> getGatewayPlatformURLProvider;

    /**
     * Stores the providers in the same order as the SplashViewModel constructor parameters. None
     * are checked for null here, so a null provider only fails when get() dereferences it.
     */
    public SplashViewModel_Factory(Provider<GetInitialAppState> getInitialAppStateProvider,
                                   Provider<AccountManagementRepo> userRepoProvider,
                                   Provider<UpdateExistingUser> updateExistingUserProvider,
                                   Provider<UserPreferences> userPreferencesProvider,
                                   Provider<GetLastInteractionTime> getLastInteractionTimeProvider,
                                   Provider<LogoutUser> logoutUserProvider,
                                   Provider<EmailCustomerSupport> contactSupportProvider,
                                   Provider<GetAppConfigs> getAppConfigsProvider,
                                   Provider<Metrics> metricsProvider,
                                   Provider<SupportPreferences> supportPreferencesProvider,
                                   Provider<GetGatewayPlatformURL> getGatewayPlatformURLProvider) {
        this.getInitialAppStateProvider = getInitialAppStateProvider;
        this.userRepoProvider = userRepoProvider;
        this.updateExistingUserProvider = updateExistingUserProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.getLastInteractionTimeProvider = getLastInteractionTimeProvider;
        this.logoutUserProvider = logoutUserProvider;
        this.contactSupportProvider = contactSupportProvider;
        this.getAppConfigsProvider = getAppConfigsProvider;
        this.metricsProvider = metricsProvider;
        this.supportPreferencesProvider = supportPreferencesProvider;
        this.getGatewayPlatformURLProvider = getGatewayPlatformURLProvider;
    }

    /**
     * Calls every provider exactly once per invocation, left to right in argument order. A
     * provider that throws stops construction before any SplashViewModel exists, and the providers
     * after it are not queried.
     */
    @Override
    public SplashViewModel get() {
        return newInstance(getInitialAppStateProvider.get(), userRepoProvider.get(), updateExistingUserProvider.get(), userPreferencesProvider.get(), getLastInteractionTimeProvider.get(), logoutUserProvider.get(), contactSupportProvider.get(), getAppConfigsProvider.get(), metricsProvider.get(), supportPreferencesProvider.get(), getGatewayPlatformURLProvider.get());
    }

    /**
     * Static equivalent of the constructor: it takes the same eleven providers in the same order
     * and returns a new factory on every call.
     */
    public static SplashViewModel_Factory create(Provider<GetInitialAppState> getInitialAppStateProvider,
                                                 Provider<AccountManagementRepo> userRepoProvider,
                                                 Provider<UpdateExistingUser> updateExistingUserProvider,
                                                 Provider<UserPreferences> userPreferencesProvider,
                                                 Provider<GetLastInteractionTime> getLastInteractionTimeProvider,
                                                 Provider<LogoutUser> logoutUserProvider,
                                                 Provider<EmailCustomerSupport> contactSupportProvider,
                                                 Provider<GetAppConfigs> getAppConfigsProvider,
                                                 Provider<Metrics> metricsProvider,
                                                 Provider<SupportPreferences> supportPreferencesProvider,
                                                 Provider<GetGatewayPlatformURL> getGatewayPlatformURLProvider) {
        return new SplashViewModel_Factory(getInitialAppStateProvider, userRepoProvider, updateExistingUserProvider, userPreferencesProvider, getLastInteractionTimeProvider, logoutUserProvider, contactSupportProvider, getAppConfigsProvider, metricsProvider, supportPreferencesProvider, getGatewayPlatformURLProvider);
    }

    /**
     * Builds the view model from values that are already resolved, with no providers involved;
     * get() delegates here, and code that holds its own instances can call it directly. Argument
     * order mirrors the SplashViewModel constructor, and each position has a distinct type, so a
     * reordering fails to compile instead of mixing up values.
     */
    public static SplashViewModel newInstance(GetInitialAppState getInitialAppState,
                                              AccountManagementRepo accountManagementRepo,
                                              UpdateExistingUser updateExistingUser,
                                              UserPreferences userPreferences,
                                              GetLastInteractionTime getLastInteractionTime,
                                              LogoutUser logoutUser, EmailCustomerSupport emailCustomerSupport,
                                              GetAppConfigs getGetAppConfigs, Metrics metrics,
                                              SupportPreferences supportPreferences,
                                              GetGatewayPlatformURL gatewayPlatformURL) {
        return new SplashViewModel(getInitialAppState, accountManagementRepo, updateExistingUser, userPreferences, getLastInteractionTime, logoutUser, emailCustomerSupport, getGetAppConfigs, metrics, supportPreferences, gatewayPlatformURL);
    }
}
