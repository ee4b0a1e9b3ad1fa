/*
 * Builds SaveRecipeCuisineFilters objects for Dagger and gives each one the RecipePreferences
 * obtained from preferencesProvider at request time.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.RecipePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRecipeCuisineFilters_Factory implements Factory<SaveRecipeCuisineFilters> {
  private final Provider<RecipePreferences> preferencesProvider;

  public SaveRecipeCuisineFilters_Factory(Provider<RecipePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveRecipeCuisineFilters get() {
    // Resolving preferencesProvider inside get() defers the lookup of RecipePreferences until a
    // SaveRecipeCuisineFilters is needed, and repeats that lookup on every call.
    return newInstance(preferencesProvider.get());
  }

  public static SaveRecipeCuisineFilters_Factory create(
      Provider<RecipePreferences> preferencesProvider) {
    return new SaveRecipeCuisineFilters_Factory(preferencesProvider);
  }

  /**
   * Builds directly from ready RecipePreferences, with no provider involved.
   */
  public static SaveRecipeCuisineFilters newInstance(RecipePreferences preferences) {
    return new SaveRecipeCuisineFilters(preferences);
  }
}
