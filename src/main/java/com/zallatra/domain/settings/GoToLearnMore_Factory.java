/*
 * Supplies GoToLearnMore objects to a Dagger graph from a web browser service provider and a
 * support repository provider, and defers both lookups until get() runs. newInstance() is the
 * shared construction path, and callers can use it directly when the two dependencies already
 * exist.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToLearnMore_Factory implements Factory<GoToLearnMore> {
  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToLearnMore_Factory(Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToLearnMore get() {
    // Each call pulls fresh values from both providers, browser service first, so a new
    // GoToLearnMore is built every time.
    return newInstance(webServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToLearnMore_Factory create(Provider<WebBrowserService> webServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToLearnMore_Factory(webServiceProvider, repositoryProvider);
  }

  public static GoToLearnMore newInstance(WebBrowserService webService,
      SupportRepository repository) {
    return new GoToLearnMore(webService, repository);
  }
}
