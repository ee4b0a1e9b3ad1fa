/*
 * Supplies GoToMedicalConsent objects to a Dagger graph, holding providers for the web browser
 * service and the support repository and resolving them only on demand. Both get() and
 * newInstance() end in the same constructor call, so changing its parameters means updating the
 * fields, create(), get() and newInstance() together.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToMedicalConsent_Factory implements Factory<GoToMedicalConsent> {
  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToMedicalConsent_Factory(Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToMedicalConsent get() {
    // No instance is kept between calls; each get() resolves both providers again, in argument
    // order.
    return newInstance(webServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToMedicalConsent_Factory create(Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToMedicalConsent_Factory(webServiceProvider, repositoryProvider);
  }

  public static GoToMedicalConsent newInstance(WebBrowserService webService,
      SupportRepository repository) {
    return new GoToMedicalConsent(webService, repository);
  }
}
