/*
 * Builds MetricUserService objects from Metrics, AppInformation and a GetProfileDetails object,
 * each supplied by a provider. get calls the three providers in that order and passes their values
 * to newInstance, which calls the constructor. Each get call returns a new service.
 */
package com.zallatra.metrics.android.service;

import com.zallatra.domain.initialization.models.AppInformation;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricUserService_Factory implements Factory<MetricUserService> {
  /**
   * This provider's value becomes the metrics constructor argument.
   */
  private final Provider<Metrics> metricProvider;

  private final Provider<AppInformation> appInfoProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  public MetricUserService_Factory(Provider<Metrics> metricProvider,
      Provider<AppInformation> appInfoProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider) {
    this.metricProvider = metricProvider;
    this.appInfoProvider = appInfoProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
  }

  @Override
  public MetricUserService get() {
    // An exception from the metrics provider means the other two providers are never called.
    return newInstance(metricProvider.get(), appInfoProvider.get(), getProfileDetailsProvider.get());
  }

  public static MetricUserService_Factory create(Provider<Metrics> metricProvider,
      Provider<AppInformation> appInfoProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider) {
    return new MetricUserService_Factory(metricProvider, appInfoProvider, getProfileDetailsProvider);
  }

  /**
   * The three parameter types are distinct, so a call with the arguments in the wrong order does
   * not compile.
   */
  public static MetricUserService newInstance(Metrics metrics, AppInformation appInformation,
      GetProfileDetails getProfileDetails) {
    return new MetricUserService(metrics, appInformation, getProfileDetails);
  }
}
