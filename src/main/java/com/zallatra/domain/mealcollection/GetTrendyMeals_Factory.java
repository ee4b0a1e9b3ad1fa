/*
 * Supplies GetTrendyMeals objects to Dagger through its Factory interface, each built on a
 * MealCollectionRepository from the stored provider.
 */
package com.zallatra.domain.mealcollection;

import com.zallatra.domain.mealcollection.repository.MealCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetTrendyMeals_Factory implements Factory<GetTrendyMeals> {
  private final Provider<MealCollectionRepository> repositoryProvider;

  public GetTrendyMeals_Factory(Provider<MealCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTrendyMeals get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTrendyMeals_Factory create(
      Provider<MealCollectionRepository> repositoryProvider) {
    return new GetTrendyMeals_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get. Callers that already own a repository can call it
   * without any provider.
   */
  public static GetTrendyMeals newInstance(MealCollectionRepository repository) {
    return new GetTrendyMeals(repository);
  }
}
