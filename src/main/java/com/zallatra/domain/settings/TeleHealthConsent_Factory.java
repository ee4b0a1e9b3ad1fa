/*
 * Supplies TeleHealthConsent objects to a Dagger graph from providers of the region-from-IP
 * lookup, the web browser service and the support repository. It has the same three dependencies
 * as the privacy consents, privacy policy and terms of use factories, and like them it builds
 * nothing until get() is called.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.app.GetRegionFromIp;
import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeleHealthConsent_Factory implements Factory<TeleHealthConsent> {
  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public TeleHealthConsent_Factory(Provider<GetRegionFromIp> getRegionFromIpProvider,
      Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.getRegionFromIpProvider = getRegionFromIpProvider;
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeleHealthConsent get() {
    // Resolves all three providers on each call, region lookup first, and hands them to
    // newInstance(). Every call therefore yields a new TeleHealthConsent, and the positional order
    // must match its constructor.
    return newInstance(getRegionFromIpProvider.get(), webServiceProvider.get(), repositoryProvider.get());
  }

  public static TeleHealthConsent_Factory create(
      Provider<GetRegionFromIp> getRegionFromIpProvider, Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new TeleHealthConsent_Factory(getRegionFromIpProvider, webServiceProvider, repositoryProvider);
  }

  public static TeleHealthConsent newInstance(GetRegionFromIp getRegionFromIp,
      WebBrowserService webService, SupportRepository repository) {
    return new TeleHealthConsent(getRegionFromIp, webService, repository);
  }
}
