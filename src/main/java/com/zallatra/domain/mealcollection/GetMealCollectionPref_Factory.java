/*
 * Creates GetMealCollectionPref objects for Dagger's Factory interface, each wrapping a
 * MealCollectionPreference obtained from the stored provider.
 */
package com.zallatra.domain.mealcollection;

import com.zallatra.domain.mealcollection.repository.MealCollectionPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetMealCollectionPref_Factory implements Factory<GetMealCollectionPref> {
  private final Provider<MealCollectionPreference> preferencesProvider;

  public GetMealCollectionPref_Factory(Provider<MealCollectionPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetMealCollectionPref get() {
    // The preference provider is queried here rather than at construction, and a fresh
    // GetMealCollectionPref is returned each time.
    return newInstance(preferencesProvider.get());
  }

  public static GetMealCollectionPref_Factory create(
      Provider<MealCollectionPreference> preferencesProvider) {
    return new GetMealCollectionPref_Factory(preferencesProvider);
  }

  public static GetMealCollectionPref newInstance(MealCollectionPreference preferences) {
    return new GetMealCollectionPref(preferences);
  }
}
