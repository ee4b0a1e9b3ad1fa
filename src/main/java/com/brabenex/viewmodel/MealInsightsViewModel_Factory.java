/*
 * Builds a MealInsightsViewModel by taking a NutritionRepo and an EventTracker from their
 * providers and passing both to its constructor. The providers are stored as given and are only
 * asked for values when get runs, so each get call constructs a new view model.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.NutritionRepo;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealInsightsViewModel_Factory implements Factory<MealInsightsViewModel> {
  private final Provider<NutritionRepo> repositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MealInsightsViewModel_Factory(Provider<NutritionRepo> repositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MealInsightsViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the event
    // tracker provider.
    return newInstance(repositoryProvider.get(), eventTrackerProvider.get());
  }

  public static MealInsightsViewModel_Factory create(Provider<NutritionRepo> repositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MealInsightsViewModel_Factory(repositoryProvider, eventTrackerProvider);
  }

  public static MealInsightsViewModel newInstance(NutritionRepo repository,
      EventTracker eventTracker) {
    return new MealInsightsViewModel(repository, eventTracker);
  }
}
