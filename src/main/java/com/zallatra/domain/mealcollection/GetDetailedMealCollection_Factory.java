/*
 * Supplies GetDetailedMealCollection objects to Dagger through its Factory interface, each built
 * around a MealCollectionRepository taken from the held provider.
 */
package com.zallatra.domain.mealcollection;

import com.zallatra.domain.mealcollection.repository.MealCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetDetailedMealCollection_Factory implements Factory<GetDetailedMealCollection> {
  private final Provider<MealCollectionRepository> repositoryProvider;

  public GetDetailedMealCollection_Factory(Provider<MealCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDetailedMealCollection get() {
    // The repository provider is asked on every call and a new GetDetailedMealCollection is built.
    // This factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetDetailedMealCollection_Factory create(
      Provider<MealCollectionRepository> repositoryProvider) {
    return new GetDetailedMealCollection_Factory(repositoryProvider);
  }

  public static GetDetailedMealCollection newInstance(MealCollectionRepository repository) {
    return new GetDetailedMealCollection(repository);
  }
}
