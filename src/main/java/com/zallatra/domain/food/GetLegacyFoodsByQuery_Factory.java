/*
 * Builds GetLegacyFoodsByQuery objects for Dagger, each wired to the FoodRepository that
 * foodRepositoryProvider supplies when get() is called.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegacyFoodsByQuery_Factory implements Factory<GetLegacyFoodsByQuery> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  /**
   * Only stores the provider, so no FoodRepository is requested until get(), and creating the
   * factory does nothing to the repository.
   */
  public GetLegacyFoodsByQuery_Factory(Provider<FoodRepository> foodRepositoryProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
  }

  @Override
  public GetLegacyFoodsByQuery get() {
    return newInstance(foodRepositoryProvider.get());
  }

  public static GetLegacyFoodsByQuery_Factory create(
      Provider<FoodRepository> foodRepositoryProvider) {
    return new GetLegacyFoodsByQuery_Factory(foodRepositoryProvider);
  }

  public static GetLegacyFoodsByQuery newInstance(FoodRepository foodRepository) {
    return new GetLegacyFoodsByQuery(foodRepository);
  }
}
