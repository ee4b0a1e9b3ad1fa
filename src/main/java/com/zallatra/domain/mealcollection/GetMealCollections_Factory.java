/*
 * Builds GetMealCollections objects for Dagger's Factory interface from a MealCollectionRepository
 * held behind a provider.
 */
package com.zallatra.domain.mealcollection;

import com.zallatra.domain.mealcollection.repository.MealCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetMealCollections_Factory implements Factory<GetMealCollections> {
  private final Provider<MealCollectionRepository> repositoryProvider;

  public GetMealCollections_Factory(Provider<MealCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMealCollections get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static wrapper that stores the provider without calling it. get later queries it on each call
   * and returns a new GetMealCollections each time.
   */
  public static GetMealCollections_Factory create(
      Provider<MealCollectionRepository> repositoryProvider) {
    return new GetMealCollections_Factory(repositoryProvider);
  }

  public static GetMealCollections newInstance(MealCollectionRepository repository) {
    return new GetMealCollections(repository);
  }
}
