/*
 * Supplies GoToTwinServicePolicy objects to a Dagger graph from a web browser service provider and
 * a support repository provider. Unlike the privacy and terms factories in this package, it takes
 * no region-from-IP lookup.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToTwinServicePolicy_Factory implements Factory<GoToTwinServicePolicy> {
  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToTwinServicePolicy_Factory(Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToTwinServicePolicy get() {
    // Resolves the browser service and then the repository on every call, building a new object
    // each time.
    return newInstance(webServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToTwinServicePolicy_Factory create(
      Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToTwinServicePolicy_Factory(webServiceProvider, repositoryProvider);
  }

  /**
   * This is the shared construction path; callers holding both dependencies can use it without any
   * providers.
   */
  public static GoToTwinServicePolicy newInstance(WebBrowserService webService,
      SupportRepository repository) {
    return new GoToTwinServicePolicy(webService, repository);
  }
}
