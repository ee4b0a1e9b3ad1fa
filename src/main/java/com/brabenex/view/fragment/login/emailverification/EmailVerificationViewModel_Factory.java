/*
 * Builds EmailVerificationViewModel instances for Dagger. The factory keeps one javax.inject
 * Provider per dependency. Each get call asks all seven providers for a value and hands the
 * results to newInstance, which runs the view model constructor. create is the static way to build
 * the factory, and newInstance can also be called directly with ready dependencies. The only state
 * is the seven final provider references fixed at construction, so one factory can serve any
 * number of get calls.
 */
package com.brabenex.view.fragment.login.emailverification;

import com.zallatra.domain.app.GetRegionFromIp;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.zallatra.domain.settings.LaunchBrowser;
import com.zallatra.domain.user.RequestSecurityCode;
import com.zallatra.domain.user.ValidateEmail;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
    private final Provider<ValidateEmail> validateEmailProvider;

    private final Provider<EmailCustomerSupport> contactSupportProvider;

    private final Provider<Metrics> metricsProvider;

    private final Provider<RequestSecurityCode> requestSecurityCodeProvider;

    private final Provider<GetRegionFromIp> getRegionFromIpProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<LaunchBrowser> launchBrowserProvider;

    /**
     * Stores the providers without null checks. A null provider does not fail here; it throws a
     * NullPointerException only when get later calls it. The parameter order matches create,
     * newInstance and the view model constructor, and should stay that way.
     */
    public EmailVerificationViewModel_Factory(Provider<ValidateEmail> validateEmailProvider,
            Provider<EmailCustomerSupport> contactSupportProvider, Provider<Metrics> metricsProvider,
            Provider<RequestSecurityCode> requestSecurityCodeProvider, Provider<GetRegionFromIp> getRegionFromIpProvider,
            Provider<UserPreferences> userPreferencesProvider, Provider<LaunchBrowser> launchBrowserProvider) {
        this.validateEmailProvider = validateEmailProvider;
        this.contactSupportProvider = contactSupportProvider;
        this.metricsProvider = metricsProvider;
        this.requestSecurityCodeProvider = requestSecurityCodeProvider;
        this.getRegionFromIpProvider = getRegionFromIpProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.launchBrowserProvider = launchBrowserProvider;
    }

    @Override
    public EmailVerificationViewModel get() {
        // Each call returns a new view model because newInstance always uses new. The providers
        // are asked left to right in parameter order. Whether two view models share a dependency
        // depends on how each provider was bound, not on this factory.
        return newInstance(validateEmailProvider.get(), contactSupportProvider.get(), metricsProvider.get(), requestSecurityCodeProvider.get(), getRegionFromIpProvider.get(), userPreferencesProvider.get(), launchBrowserProvider.get());
    }

    public static EmailVerificationViewModel_Factory create(Provider<ValidateEmail> validateEmailProvider,
            Provider<EmailCustomerSupport> contactSupportProvider, Provider<Metrics> metricsProvider,
            Provider<RequestSecurityCode> requestSecurityCodeProvider, Provider<GetRegionFromIp> getRegionFromIpProvider,
            Provider<UserPreferences> userPreferencesProvider, Provider<LaunchBrowser> launchBrowserProvider) {
        return new EmailVerificationViewModel_Factory(validateEmailProvider, contactSupportProvider, metricsProvider, requestSecurityCodeProvider, getRegionFromIpProvider, userPreferencesProvider, launchBrowserProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, with no providers
     * involved. The argument order must stay aligned with get.
     */
    public static EmailVerificationViewModel newInstance(ValidateEmail validateEmail,
            EmailCustomerSupport contactSupport, Metrics metrics, RequestSecurityCode requestSecurityCode,
            GetRegionFromIp getRegionFromIp, UserPreferences userPreferences, LaunchBrowser launchBrowser) {
        return new EmailVerificationViewModel(validateEmail, contactSupport, metrics, requestSecurityCode, getRegionFromIp, userPreferences, launchBrowser);
    }
}
