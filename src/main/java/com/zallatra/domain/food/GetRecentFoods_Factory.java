/*
 * Builds GetRecentFoods objects for Dagger and gives each one the FoodRepository that
 * foodRepositoryProvider returns when get() runs.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentFoods_Factory implements Factory<GetRecentFoods> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  public GetRecentFoods_Factory(Provider<FoodRepository> foodRepositoryProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
  }

  @Override
  public GetRecentFoods get() {
    // The provider is consulted on each call, so a failure to build the FoodRepository shows up
    // here rather than when the factory is created.
    return newInstance(foodRepositoryProvider.get());
  }

  public static GetRecentFoods_Factory create(Provider<FoodRepository> foodRepositoryProvider) {
    return new GetRecentFoods_Factory(foodRepositoryProvider);
  }

  public static GetRecentFoods newInstance(FoodRepository foodRepository) {
    return new GetRecentFoods(foodRepository);
  }
}
