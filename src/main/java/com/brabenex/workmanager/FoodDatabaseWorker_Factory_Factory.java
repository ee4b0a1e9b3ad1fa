/*
 * Creates FoodDatabaseWorker.Factory objects for Dagger from four providers. Unlike the view model
 * factories, get() hands the EventTracker provider over unresolved, while it resolves
 * GetAppConfigs, ShouldSyncRecipes and UpdateRecipeSyncTime at once. The EventTracker is therefore
 * obtained only when the worker factory itself asks for it. newInstance mirrors that mix of one
 * provider and three values.
 */
package com.brabenex.workmanager;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.recipes.ShouldSyncRecipes;
import com.zallatra.domain.recipes.UpdateRecipeSyncTime;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodDatabaseWorker_Factory_Factory implements Factory<FoodDatabaseWorker.Factory> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ShouldSyncRecipes> shouldSyncRecipesProvider;

  private final Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider;

  public FoodDatabaseWorker_Factory_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ShouldSyncRecipes> shouldSyncRecipesProvider,
      Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.shouldSyncRecipesProvider = shouldSyncRecipesProvider;
    this.updateRecipeSyncTimeProvider = updateRecipeSyncTimeProvider;
  }

  @Override
  public FoodDatabaseWorker.Factory get() {
    // The first argument is the Provider itself, not eventTrackerProvider.get(). Changing it would
    // make EventTracker resolve when this factory runs, rather than when
    // FoodDatabaseWorker.Factory calls for it.
    return newInstance(eventTrackerProvider, getAppConfigsProvider.get(), shouldSyncRecipesProvider.get(), updateRecipeSyncTimeProvider.get());
  }

  public static FoodDatabaseWorker_Factory_Factory create(
      Provider<EventTracker> eventTrackerProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ShouldSyncRecipes> shouldSyncRecipesProvider,
      Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider) {
    return new FoodDatabaseWorker_Factory_Factory(eventTrackerProvider, getAppConfigsProvider, shouldSyncRecipesProvider, updateRecipeSyncTimeProvider);
  }

  public static FoodDatabaseWorker.Factory newInstance(
      Provider<EventTracker> eventTrackerProvider, GetAppConfigs getAppConfigs,
      ShouldSyncRecipes shouldSyncRecipes, UpdateRecipeSyncTime updateRecipeSyncTime) {
    // Callers must supply a Provider for EventTracker and plain instances for the other three,
    // matching the FoodDatabaseWorker.Factory constructor.
    return new FoodDatabaseWorker.Factory(eventTrackerProvider, getAppConfigs, shouldSyncRecipes, updateRecipeSyncTime);
  }
}
