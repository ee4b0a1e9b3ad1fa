/*
 * Builds AndroidEmailService objects from an ActivityProvider, the user preferences and the app
 * information. It uses the same provider-then-construct flow as the other service factories in
 * this package.
 */
package com.zallatra.android.platform.service;

import com.zallatra.domain.initialization.models.AppInformation;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidEmailService_Factory implements Factory<AndroidEmailService> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppInformation> appInformationProvider;

  public AndroidEmailService_Factory(
      Provider<ActivityProvider> activityProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppInformation> appInformationProvider) {
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appInformationProvider = appInformationProvider;
  }

  @Override
  public AndroidEmailService get() {
    // Resolves the activity provider, user preferences and app information left to right, one
    // provider call each, then constructs a fresh service via newInstance.
    return newInstance(
        activityProvider.get(), userPreferencesProvider.get(), appInformationProvider.get());
  }

  public static AndroidEmailService_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppInformation> appInformationProvider) {
    return new AndroidEmailService_Factory(
        activityProvider, userPreferencesProvider, appInformationProvider);
  }

  /**
   * Argument order must match the AndroidEmailService constructor, because get() and any direct
   * caller both rely on this single place.
   */
  public static AndroidEmailService newInstance(
      ActivityProvider activityProvider,
      UserPreferences userPreferences,
      AppInformation appInformation) {
    return new AndroidEmailService(activityProvider, userPreferences, appInformation);
  }
}
