/*
 * Builds ApptentiveInitializer objects from the Application, AppInformation and an
 * ApptentiveConfig. create stores the three providers without calling them. Each get call then
 * pulls one value from each, in that order, and constructs a new initializer through newInstance.
 */
package com.zallatra.metrics.android.init;

import android.app.Application;

import com.zallatra.domain.initialization.models.AppInformation;
import com.zallatra.metrics.model.apptentive.ApptentiveConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptentiveInitializer_Factory implements Factory<ApptentiveInitializer> {
  private final Provider<Application> applicationProvider;

  /**
   * This provider's value is passed as the constructor's appInformation argument.
   */
  private final Provider<AppInformation> appInfoProvider;

  private final Provider<ApptentiveConfig> apptentiveConfigProvider;

  public ApptentiveInitializer_Factory(Provider<Application> applicationProvider,
      Provider<AppInformation> appInfoProvider,
      Provider<ApptentiveConfig> apptentiveConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.apptentiveConfigProvider = apptentiveConfigProvider;
  }

  @Override
  public ApptentiveInitializer get() {
    // Providers are called left to right. If one throws, the later ones are not called and no
    // initializer is built.
    return newInstance(applicationProvider.get(), appInfoProvider.get(), apptentiveConfigProvider.get());
  }

  public static ApptentiveInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<AppInformation> appInfoProvider,
      Provider<ApptentiveConfig> apptentiveConfigProvider) {
    return new ApptentiveInitializer_Factory(applicationProvider, appInfoProvider, apptentiveConfigProvider);
  }

  /**
   * Callers holding all three values can use this directly and skip the providers.
   */
  public static ApptentiveInitializer newInstance(Application application,
      AppInformation appInformation, ApptentiveConfig apptentiveConfig) {
    return new ApptentiveInitializer(application, appInformation, apptentiveConfig);
  }
}
