/*
 * Supplies GoToTermsOfUse objects to a Dagger graph from providers of the region-from-IP lookup,
 * the web browser service and the support repository. The factory holds only those final provider
 * references, so it keeps no state of its own and one factory can serve any number of get() calls.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.app.GetRegionFromIp;
import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToTermsOfUse_Factory implements Factory<GoToTermsOfUse> {
  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToTermsOfUse_Factory(Provider<GetRegionFromIp> getRegionFromIpProvider,
      Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.getRegionFromIpProvider = getRegionFromIpProvider;
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToTermsOfUse get() {
    // Each call resolves all three providers again, left to right, and returns a new
    // GoToTermsOfUse rather than a shared one.
    return newInstance(getRegionFromIpProvider.get(), webServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToTermsOfUse_Factory create(
      Provider<GetRegionFromIp> getRegionFromIpProvider, Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToTermsOfUse_Factory(getRegionFromIpProvider, webServiceProvider, repositoryProvider);
  }

  /**
   * Constructs the object directly with dependencies the caller already has, bypassing the
   * providers.
   */
  public static GoToTermsOfUse newInstance(GetRegionFromIp getRegionFromIp,
      WebBrowserService webService, SupportRepository repository) {
    return new GoToTermsOfUse(getRegionFromIp, webService, repository);
  }
}
