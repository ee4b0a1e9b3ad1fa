/*
 * Dagger Factory that builds a FoodBarcodeScanViewModel from a use case that looks up food by UPC
 * and a Metrics instance. get() resolves both providers, the UPC lookup first, and passes them to
 * newInstance, creating a new view model on each call.
 */
package com.brabenex.search.viewmodel;

import com.zallatra.domain.food.GetFoodByUPC;
import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodBarcodeScanViewModel_Factory implements Factory<FoodBarcodeScanViewModel> {
  private final Provider<GetFoodByUPC> getFoodByUpcProvider;

  private final Provider<Metrics> metricsProvider;

  public FoodBarcodeScanViewModel_Factory(Provider<GetFoodByUPC> getFoodByUpcProvider,
      Provider<Metrics> metricsProvider) {
    this.getFoodByUpcProvider = getFoodByUpcProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public FoodBarcodeScanViewModel get() {
    return newInstance(getFoodByUpcProvider.get(), metricsProvider.get());
  }

  public static FoodBarcodeScanViewModel_Factory create(
      Provider<GetFoodByUPC> getFoodByUpcProvider, Provider<Metrics> metricsProvider) {
    return new FoodBarcodeScanViewModel_Factory(getFoodByUpcProvider, metricsProvider);
  }

  /**
   * Builds the view model directly from the objects passed in, bypassing the providers entirely.
   */
  public static FoodBarcodeScanViewModel newInstance(GetFoodByUPC getFoodByUpc, Metrics metrics) {
    return new FoodBarcodeScanViewModel(getFoodByUpc, metrics);
  }
}
