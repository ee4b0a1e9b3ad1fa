/*
 * Produces ValidateEmail instances for Dagger, passing in the AppInformation obtained from its
 * provider at the time get() runs.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.initialization.models.AppInformation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmail_Factory implements Factory<ValidateEmail> {
  private final Provider<AppInformation> appInformationProvider;

  public ValidateEmail_Factory(Provider<AppInformation> appInformationProvider) {
    this.appInformationProvider = appInformationProvider;
  }

  @Override
  public ValidateEmail get() {
    return newInstance(appInformationProvider.get());
  }

  public static ValidateEmail_Factory create(Provider<AppInformation> appInformationProvider) {
    return new ValidateEmail_Factory(appInformationProvider);
  }

  /**
   * Lets callers that already hold an AppInformation build a ValidateEmail without going through a
   * provider.
   */
  public static ValidateEmail newInstance(AppInformation appInformation) {
    return new ValidateEmail(appInformation);
  }
}
