/*
 * Builds CreateProspectViewModel instances from six dependencies: support email, metrics, prospect
 * creation, a coroutine context facade, a full-name separator and a security-code request. One
 * Provider per dependency is stored at construction and resolved only inside get(), so creating
 * the factory builds none of them. get() and code that already holds the dependencies both go
 * through newInstance, which keeps the constructor's argument order in one place.
 */
package com.brabenex.view.fragment.login.createprospect;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.dx.CreateProspect;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.zallatra.domain.user.FullNameSeparator;
import com.zallatra.domain.user.RequestSecurityCode;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateProspectViewModel_Factory implements Factory<CreateProspectViewModel> {
  // The field is named contactSupport but supplies EmailCustomerSupport; the name matches the view
  // model's constructor parameter, not the type.
  private final Provider<EmailCustomerSupport> contactSupportProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<CreateProspect> createProspectProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<FullNameSeparator> nameSeparatorProvider;

  private final Provider<RequestSecurityCode> requestSecurityCodeProvider;

  // Only stores the six providers; none is called here, so nothing is built until get() runs.
  public CreateProspectViewModel_Factory(
      Provider<EmailCustomerSupport> contactSupportProvider, Provider<Metrics> metricsProvider,
      Provider<CreateProspect> createProspectProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<FullNameSeparator> nameSeparatorProvider,
      Provider<RequestSecurityCode> requestSecurityCodeProvider) {
    this.contactSupportProvider = contactSupportProvider;
    this.metricsProvider = metricsProvider;
    this.createProspectProvider = createProspectProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.nameSeparatorProvider = nameSeparatorProvider;
    this.requestSecurityCodeProvider = requestSecurityCodeProvider;
  }

  @Override
  public CreateProspectViewModel get() {
    // Providers are resolved left to right in Java argument order, one get() each per call. All
    // six types differ, so a misordered argument fails to compile and cannot wire the wrong
    // dependency.
    return newInstance(contactSupportProvider.get(), metricsProvider.get(), createProspectProvider.get(), contextFacadeProvider.get(), nameSeparatorProvider.get(), requestSecurityCodeProvider.get());
  }

  // Static equivalent of the constructor, taking the same six providers in the same order and
  // resolving none of them.
  public static CreateProspectViewModel_Factory create(
      Provider<EmailCustomerSupport> contactSupportProvider, Provider<Metrics> metricsProvider,
      Provider<CreateProspect> createProspectProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<FullNameSeparator> nameSeparatorProvider,
      Provider<RequestSecurityCode> requestSecurityCodeProvider) {
    return new CreateProspectViewModel_Factory(contactSupportProvider, metricsProvider, createProspectProvider, contextFacadeProvider, nameSeparatorProvider, requestSecurityCodeProvider);
  }

  public static CreateProspectViewModel newInstance(EmailCustomerSupport contactSupport,
      Metrics metrics, CreateProspect createProspect, CoroutinesContextFacade contextFacade,
      FullNameSeparator nameSeparator, RequestSecurityCode requestSecurityCode) {
    // Arguments pass straight through without null checks, in the order the view model's
    // constructor declares them.
    return new CreateProspectViewModel(contactSupport, metrics, createProspect, contextFacade, nameSeparator, requestSecurityCode);
  }
}
