/*
 * Dagger Factory for FoodSearchViewModel, which depends on eight collaborators: search-query
 * debouncing, recent foods, current and legacy query-based food lookup, a query length check, a
 * search-API-enabled check, notification preferences and metrics. The constructor only stores the
 * providers. get() resolves all eight and forwards them to newInstance, which invokes the view
 * model constructor, so each get() yields a separate view model.
 */
package com.brabenex.search.viewmodel;

import com.zallatra.domain.food.CheckQueryLength;
import com.zallatra.domain.food.DebounceSearchQuery;
import com.zallatra.domain.food.GetFoodsByQuery;
import com.zallatra.domain.food.GetLegacyFoodsByQuery;
import com.zallatra.domain.food.GetRecentFoods;
import com.zallatra.domain.food.IsSearchAPIEnabled;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.notification.repository.NotificationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodSearchViewModel_Factory implements Factory<FoodSearchViewModel> {
  /**
   * None of these providers is read until get() runs, so a dependency that fails to build fails
   * then, not when the factory is made.
   */
  private final Provider<DebounceSearchQuery> debounceSearchQueryProvider;

  private final Provider<GetRecentFoods> getRecentFoodsProvider;

  private final Provider<GetFoodsByQuery> getFoodsProvider;

  private final Provider<GetLegacyFoodsByQuery> getLegacyFoodsProvider;

  private final Provider<CheckQueryLength> checkQueryLengthProvider;

  private final Provider<IsSearchAPIEnabled> isSearchAPIEnabledProvider;

  private final Provider<NotificationPreferences> preferencesProvider;

  private final Provider<Metrics> metricsProvider;

  /**
   * The parameter order is the same here, in create and in newInstance; since all eight types are
   * distinct, a swapped argument is a compile error, not silent miswiring.
   */
  public FoodSearchViewModel_Factory(Provider<DebounceSearchQuery> debounceSearchQueryProvider,
      Provider<GetRecentFoods> getRecentFoodsProvider,
      Provider<GetFoodsByQuery> getFoodsProvider,
      Provider<GetLegacyFoodsByQuery> getLegacyFoodsProvider,
      Provider<CheckQueryLength> checkQueryLengthProvider,
      Provider<IsSearchAPIEnabled> isSearchAPIEnabledProvider,
      Provider<NotificationPreferences> preferencesProvider, Provider<Metrics> metricsProvider) {
    this.debounceSearchQueryProvider = debounceSearchQueryProvider;
    this.getRecentFoodsProvider = getRecentFoodsProvider;
    this.getFoodsProvider = getFoodsProvider;
    this.getLegacyFoodsProvider = getLegacyFoodsProvider;
    this.checkQueryLengthProvider = checkQueryLengthProvider;
    this.isSearchAPIEnabledProvider = isSearchAPIEnabledProvider;
    this.preferencesProvider = preferencesProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public FoodSearchViewModel get() {
    // Providers are queried left to right, debounce first and metrics last, once per get() call.
    return newInstance(debounceSearchQueryProvider.get(), getRecentFoodsProvider.get(), getFoodsProvider.get(), getLegacyFoodsProvider.get(), checkQueryLengthProvider.get(), isSearchAPIEnabledProvider.get(), preferencesProvider.get(), metricsProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static FoodSearchViewModel_Factory create(
      Provider<DebounceSearchQuery> debounceSearchQueryProvider,
      Provider<GetRecentFoods> getRecentFoodsProvider,
      Provider<GetFoodsByQuery> getFoodsProvider,
      Provider<GetLegacyFoodsByQuery> getLegacyFoodsProvider,
      Provider<CheckQueryLength> checkQueryLengthProvider,
      Provider<IsSearchAPIEnabled> isSearchAPIEnabledProvider,
      Provider<NotificationPreferences> preferencesProvider,
      Provider<Metrics> metricsProvider) {
    return new FoodSearchViewModel_Factory(debounceSearchQueryProvider, getRecentFoodsProvider, getFoodsProvider, getLegacyFoodsProvider, checkQueryLengthProvider, isSearchAPIEnabledProvider, preferencesProvider, metricsProvider);
  }

  /**
   * Lets callers pass ready objects, including both the current and the legacy food query use
   * cases, straight to the constructor without any provider.
   */
  public static FoodSearchViewModel newInstance(DebounceSearchQuery debounceSearchQuery,
      GetRecentFoods getRecentFoods, GetFoodsByQuery getFoods,
      GetLegacyFoodsByQuery getLegacyFoods, CheckQueryLength checkQueryLength,
      IsSearchAPIEnabled isSearchAPIEnabled, NotificationPreferences preferences, Metrics metrics) {
    return new FoodSearchViewModel(debounceSearchQuery, getRecentFoods, getFoods, getLegacyFoods, checkQueryLength, isSearchAPIEnabled, preferences, metrics);
  }
}
