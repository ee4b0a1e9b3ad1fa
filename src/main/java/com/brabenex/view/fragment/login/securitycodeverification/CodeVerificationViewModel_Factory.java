/*
 * Supplies CodeVerificationViewModel instances to Dagger from four injected providers. get
 * resolves the providers in parameter order and passes the values to newInstance, which runs the
 * view model constructor. create and newInstance are static shortcuts for building the factory and
 * the view model.
 */
package com.brabenex.view.fragment.login.securitycodeverification;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.zallatra.domain.user.CheckSecurityCode;
import com.zallatra.domain.user.RequestSecurityCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeVerificationViewModel_Factory implements Factory<CodeVerificationViewModel> {
    private final Provider<EmailCustomerSupport> contactSupportProvider;

    private final Provider<RequestSecurityCode> requestSecurityCodeProvider;

    private final Provider<CheckSecurityCode> checkSecurityCodeProvider;

    private final Provider<Metrics> metricsProvider;

    /**
     * Stores the providers without checking them. A null one fails only when get calls it.
     */
    public CodeVerificationViewModel_Factory(Provider<EmailCustomerSupport> contactSupportProvider,
            Provider<RequestSecurityCode> requestSecurityCodeProvider,
            Provider<CheckSecurityCode> checkSecurityCodeProvider, Provider<Metrics> metricsProvider) {
        this.contactSupportProvider = contactSupportProvider;
        this.requestSecurityCodeProvider = requestSecurityCodeProvider;
        this.checkSecurityCodeProvider = checkSecurityCodeProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public CodeVerificationViewModel get() {
        // Each call builds a fresh view model. The providers are called left to right, so if one
        // throws, the earlier ones have already been resolved.
        return newInstance(contactSupportProvider.get(), requestSecurityCodeProvider.get(), checkSecurityCodeProvider.get(), metricsProvider.get());
    }

    public static CodeVerificationViewModel_Factory create(
            Provider<EmailCustomerSupport> contactSupportProvider,
            Provider<RequestSecurityCode> requestSecurityCodeProvider,
            Provider<CheckSecurityCode> checkSecurityCodeProvider, Provider<Metrics> metricsProvider) {
        return new CodeVerificationViewModel_Factory(contactSupportProvider, requestSecurityCodeProvider, checkSecurityCodeProvider, metricsProvider);
    }

    /**
     * Lets callers with ready dependencies skip the providers. The argument order must match get
     * and the constructor.
     */
    public static CodeVerificationViewModel newInstance(EmailCustomerSupport contactSupport,
            RequestSecurityCode requestSecurityCode, CheckSecurityCode checkSecurityCode, Metrics metrics) {
        return new CodeVerificationViewModel(contactSupport, requestSecurityCode, checkSecurityCode, metrics);
    }
}
