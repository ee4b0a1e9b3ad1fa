/*
 * Builds GetFoodsByQuery objects for Dagger and hands each one the FoodRepository obtained from
 * foodRepositoryProvider at request time.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodsByQuery_Factory implements Factory<GetFoodsByQuery> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  public GetFoodsByQuery_Factory(Provider<FoodRepository> foodRepositoryProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
  }

  @Override
  public GetFoodsByQuery get() {
    // Each call makes a new GetFoodsByQuery, and several of them may share one FoodRepository if
    // the provider returns the same object.
    return newInstance(foodRepositoryProvider.get());
  }

  public static GetFoodsByQuery_Factory create(Provider<FoodRepository> foodRepositoryProvider) {
    return new GetFoodsByQuery_Factory(foodRepositoryProvider);
  }

  /**
   * Direct construction path, which get() also goes through.
   */
  public static GetFoodsByQuery newInstance(FoodRepository foodRepository) {
    return new GetFoodsByQuery(foodRepository);
  }
}
