/*
 * Creates UpdateMealCollectionsMetrics objects for Dagger's Factory interface around a
 * MealCollectionPreference taken from the held provider.
 */
package com.zallatra.domain.mealcollection;

import com.zallatra.domain.mealcollection.repository.MealCollectionPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UpdateMealCollectionsMetrics_Factory implements Factory<UpdateMealCollectionsMetrics> {
  private final Provider<MealCollectionPreference> preferencesProvider;

  public UpdateMealCollectionsMetrics_Factory(
      Provider<MealCollectionPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdateMealCollectionsMetrics get() {
    // Each call queries the preference provider and builds a new UpdateMealCollectionsMetrics.
    // Whether the preference object is shared across calls depends on that provider, not on this
    // factory.
    return newInstance(preferencesProvider.get());
  }

  public static UpdateMealCollectionsMetrics_Factory create(
      Provider<MealCollectionPreference> preferencesProvider) {
    return new UpdateMealCollectionsMetrics_Factory(preferencesProvider);
  }

  public static UpdateMealCollectionsMetrics newInstance(
      MealCollectionPreference preferences) {
    return new UpdateMealCollectionsMetrics(preferences);
  }
}
