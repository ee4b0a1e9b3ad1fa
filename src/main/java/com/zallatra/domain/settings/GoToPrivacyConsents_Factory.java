/*
 * Supplies GoToPrivacyConsents objects to a Dagger graph from three providers: the region-from-IP
 * lookup, the web browser service and the support repository. Dependencies are resolved only when
 * get() runs, and newInstance() lets callers build the use case directly when all three are
 * already available.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.app.GetRegionFromIp;
import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToPrivacyConsents_Factory implements Factory<GoToPrivacyConsents> {
  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToPrivacyConsents_Factory(Provider<GetRegionFromIp> getRegionFromIpProvider,
      Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.getRegionFromIpProvider = getRegionFromIpProvider;
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToPrivacyConsents get() {
    // Argument order must match the GoToPrivacyConsents constructor exactly: region lookup,
    // browser service, repository. Each provider is queried on every call, so each get() yields a
    // new object.
    return newInstance(getRegionFromIpProvider.get(), webServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToPrivacyConsents_Factory create(
      Provider<GetRegionFromIp> getRegionFromIpProvider, Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToPrivacyConsents_Factory(getRegionFromIpProvider, webServiceProvider, repositoryProvider);
  }

  public static GoToPrivacyConsents newInstance(GetRegionFromIp getRegionFromIp,
      WebBrowserService webService, SupportRepository repository) {
    return new GoToPrivacyConsents(getRegionFromIp, webService, repository);
  }
}
