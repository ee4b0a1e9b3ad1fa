/*
 * Supplies LaunchBrowser objects to a Dagger graph from a single provider of the web browser
 * service, which is resolved only when get() runs.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchBrowser_Factory implements Factory<LaunchBrowser> {
  private final Provider<WebBrowserService> webBrowserServiceProvider;

  public LaunchBrowser_Factory(Provider<WebBrowserService> webBrowserServiceProvider) {
    this.webBrowserServiceProvider = webBrowserServiceProvider;
  }

  @Override
  public LaunchBrowser get() {
    // The provider is queried on each call, and a new LaunchBrowser is built around whatever
    // service it returns.
    return newInstance(webBrowserServiceProvider.get());
  }

  public static LaunchBrowser_Factory create(
      Provider<WebBrowserService> webBrowserServiceProvider) {
    return new LaunchBrowser_Factory(webBrowserServiceProvider);
  }

  public static LaunchBrowser newInstance(WebBrowserService webBrowserService) {
    return new LaunchBrowser(webBrowserService);
  }
}
