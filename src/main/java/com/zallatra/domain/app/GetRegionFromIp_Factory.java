/*
 * Supplies GetRegionFromIp objects to Dagger, combining two dependencies: an AppConfigRepository
 * provider and a UserPreferences provider, both resolved only when get runs.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.app.repository.AppConfigRepository;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegionFromIp_Factory implements Factory<GetRegionFromIp> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetRegionFromIp_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetRegionFromIp get() {
    // Java evaluates arguments left to right, so the app config repository is fetched before the
    // preferences; each call makes a new GetRegionFromIp.
    return newInstance(appConfigRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static GetRegionFromIp_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Neither provider is called here; both are held, in the order newInstance expects, for later
    // get calls.
    return new GetRegionFromIp_Factory(appConfigRepositoryProvider, userPreferencesProvider);
  }

  public static GetRegionFromIp newInstance(AppConfigRepository appConfigRepository,
      UserPreferences userPreferences) {
    return new GetRegionFromIp(appConfigRepository, userPreferences);
  }
}
