/*
 * Builds IsSearchAPIEnabled objects for Dagger and hands each one the
 * AppConfigPreferenceRepository obtained from appConfigRepositoryProvider when an instance is
 * requested.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSearchAPIEnabled_Factory implements Factory<IsSearchAPIEnabled> {
  private final Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public IsSearchAPIEnabled_Factory(
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public IsSearchAPIEnabled get() {
    // The repository is fetched on each get() and not cached in the factory, so later instances
    // get whatever the provider returns at that time.
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static IsSearchAPIEnabled_Factory create(
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider) {
    return new IsSearchAPIEnabled_Factory(appConfigRepositoryProvider);
  }

  public static IsSearchAPIEnabled newInstance(
      AppConfigPreferenceRepository appConfigRepository) {
    return new IsSearchAPIEnabled(appConfigRepository);
  }
}
