/*
 * Supplies OpenLinkShareService objects to a Dagger graph from a single LinkShareService provider,
 * deferring the lookup until an instance is needed.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.service.LinkShareService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenLinkShareService_Factory implements Factory<OpenLinkShareService> {
  private final Provider<LinkShareService> openLinkShareProvider;

  public OpenLinkShareService_Factory(Provider<LinkShareService> openLinkShareProvider) {
    this.openLinkShareProvider = openLinkShareProvider;
  }

  @Override
  public OpenLinkShareService get() {
    // Resolves the provider on every call, so each get() returns a new OpenLinkShareService around
    // whatever LinkShareService the graph supplies.
    return newInstance(openLinkShareProvider.get());
  }

  public static OpenLinkShareService_Factory create(
      Provider<LinkShareService> openLinkShareProvider) {
    return new OpenLinkShareService_Factory(openLinkShareProvider);
  }

  public static OpenLinkShareService newInstance(LinkShareService openLinkShare) {
    return new OpenLinkShareService(openLinkShare);
  }
}
