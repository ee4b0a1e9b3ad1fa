/*
 * Supplies ShouldSyncRecipes objects through Dagger's Factory interface by pairing a
 * RecipePreferences provider with an AppConfigPreferenceRepository provider. The providers are
 * stored at construction and only read inside get(), so the factory can be built before either
 * dependency exists.
 */
package com.zallatra.domain.recipes;

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository;
import com.zallatra.domain.food.repository.RecipePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldSyncRecipes_Factory implements Factory<ShouldSyncRecipes> {
  private final Provider<RecipePreferences> preferencesProvider;

  private final Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider;

  public ShouldSyncRecipes_Factory(Provider<RecipePreferences> preferencesProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ShouldSyncRecipes get() {
    // Resolves preferences first and then the app config repository. If the constructor stored a
    // null provider, the NullPointerException is thrown here rather than earlier.
    return newInstance(preferencesProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ShouldSyncRecipes_Factory create(
      Provider<RecipePreferences> preferencesProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider) {
    return new ShouldSyncRecipes_Factory(preferencesProvider, appConfigRepositoryProvider);
  }

  public static ShouldSyncRecipes newInstance(RecipePreferences preferences,
      AppConfigPreferenceRepository appConfigRepository) {
    return new ShouldSyncRecipes(preferences, appConfigRepository);
  }
}
