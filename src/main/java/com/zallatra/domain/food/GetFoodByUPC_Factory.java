/*
 * Builds GetFoodByUPC objects for Dagger, and each one receives the FoodRepository that
 * foodRepositoryProvider returns when get() runs.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodByUPC_Factory implements Factory<GetFoodByUPC> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  public GetFoodByUPC_Factory(Provider<FoodRepository> foodRepositoryProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
  }

  @Override
  public GetFoodByUPC get() {
    // Resolving the provider here rather than in the constructor lets the factory exist before any
    // FoodRepository is built.
    return newInstance(foodRepositoryProvider.get());
  }

  public static GetFoodByUPC_Factory create(Provider<FoodRepository> foodRepositoryProvider) {
    return new GetFoodByUPC_Factory(foodRepositoryProvider);
  }

  public static GetFoodByUPC newInstance(FoodRepository foodRepository) {
    return new GetFoodByUPC(foodRepository);
  }
}
