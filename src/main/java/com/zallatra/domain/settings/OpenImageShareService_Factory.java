/*
 * Supplies OpenImageShareService objects to a Dagger graph from one provider of the image share
 * service, which get() resolves on demand.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.service.ImageShareService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenImageShareService_Factory implements Factory<OpenImageShareService> {
  private final Provider<ImageShareService> imageShareProvider;

  public OpenImageShareService_Factory(Provider<ImageShareService> imageShareProvider) {
    this.imageShareProvider = imageShareProvider;
  }

  @Override
  public OpenImageShareService get() {
    // Every call asks the provider again and wraps its result in a new OpenImageShareService;
    // newInstance() performs the same step for a caller that already has the service.
    return newInstance(imageShareProvider.get());
  }

  public static OpenImageShareService_Factory create(
      Provider<ImageShareService> imageShareProvider) {
    return new OpenImageShareService_Factory(imageShareProvider);
  }

  public static OpenImageShareService newInstance(ImageShareService imageShare) {
    return new OpenImageShareService(imageShare);
  }
}
