/*
 * Supplies GoToPrivacyPolicy objects to a Dagger graph, holding providers for the region-from-IP
 * lookup, the web browser service and the support repository. create() builds the factory from
 * those providers and get() resolves them on each request, whereas newInstance() skips the
 * providers for callers that already have the dependencies.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.app.GetRegionFromIp;
import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToPrivacyPolicy_Factory implements Factory<GoToPrivacyPolicy> {
  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToPrivacyPolicy_Factory(Provider<GetRegionFromIp> getRegionFromIpProvider,
      Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.getRegionFromIpProvider = getRegionFromIpProvider;
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToPrivacyPolicy get() {
    // Calls the three providers in turn, region lookup first and repository last, then constructs
    // a new GoToPrivacyPolicy. Because newInstance() passes arguments by position, reordering the
    // constructor's parameters requires matching changes here.
    return newInstance(getRegionFromIpProvider.get(), webServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToPrivacyPolicy_Factory create(
      Provider<GetRegionFromIp> getRegionFromIpProvider, Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToPrivacyPolicy_Factory(getRegionFromIpProvider, webServiceProvider, repositoryProvider);
  }

  public static GoToPrivacyPolicy newInstance(GetRegionFromIp getRegionFromIp,
      WebBrowserService webService, SupportRepository repository) {
    return new GoToPrivacyPolicy(getRegionFromIp, webService, repository);
  }
}
