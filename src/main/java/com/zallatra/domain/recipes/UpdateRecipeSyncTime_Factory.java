/*
 * Supplies UpdateRecipeSyncTime objects through Dagger's Factory interface from a single
 * RecipePreferences provider, which is the same dependency type that ShouldSyncRecipes_Factory
 * takes.
 */
package com.zallatra.domain.recipes;

import com.zallatra.domain.food.repository.RecipePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecipeSyncTime_Factory implements Factory<UpdateRecipeSyncTime> {
  private final Provider<RecipePreferences> preferencesProvider;

  public UpdateRecipeSyncTime_Factory(Provider<RecipePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdateRecipeSyncTime get() {
    return newInstance(preferencesProvider.get());
  }

  public static UpdateRecipeSyncTime_Factory create(
      Provider<RecipePreferences> preferencesProvider) {
    return new UpdateRecipeSyncTime_Factory(preferencesProvider);
  }

  /**
   * Builds the object directly from an already resolved RecipePreferences; get() delegates here
   * after calling the provider.
   */
  public static UpdateRecipeSyncTime newInstance(RecipePreferences preferences) {
    return new UpdateRecipeSyncTime(preferences);
  }
}
