/*
 * Creates a MealCollectionViewModel from a single GetMealCollections. The value is resolved from
 * its provider on each get() and passed to the constructor through newInstance.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.mealcollection.GetMealCollections;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealCollectionViewModel_Factory implements Factory<MealCollectionViewModel> {
  private final Provider<GetMealCollections> getMealCollectionsCallProvider;

  public MealCollectionViewModel_Factory(Provider<GetMealCollections> getMealCollectionsCallProvider) {
    this.getMealCollectionsCallProvider = getMealCollectionsCallProvider;
  }

  @Override
  public MealCollectionViewModel get() {
    // The provider is asked on every call, so sharing depends on how GetMealCollections is bound.
    return newInstance(getMealCollectionsCallProvider.get());
  }

  public static MealCollectionViewModel_Factory create(
      Provider<GetMealCollections> getMealCollectionsCallProvider) {
    return new MealCollectionViewModel_Factory(getMealCollectionsCallProvider);
  }

  public static MealCollectionViewModel newInstance(GetMealCollections getMealCollections) {
    return new MealCollectionViewModel(getMealCollections);
  }
}
