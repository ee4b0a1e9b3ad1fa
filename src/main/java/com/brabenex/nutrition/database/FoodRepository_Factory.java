/*
 * Supplies FoodRepository objects to Dagger by pulling five dependencies from providers and
 * passing them to the repository constructor. Construction only stores the providers, and get
 * resolves them on every call, so each call builds a new repository. The static create builds the
 * factory from providers, while newInstance takes ready values and skips the providers entirely.
 */
package com.brabenex.nutrition.database;

import android.app.Application;

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository;
import com.brabenex.network.ITwinApiService;
import com.brabenex.preference.TwinPreference;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodRepository_Factory implements Factory<FoodRepository> {
  private final Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ITwinApiService> apiServiceProvider;

  private final Provider<TwinPreference> preferenceProvider;

  /**
   * Nothing is resolved here; a provider that fails only fails later, inside get.
   */
  public FoodRepository_Factory(
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<Application> applicationProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ITwinApiService> apiServiceProvider,
      Provider<TwinPreference> preferenceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FoodRepository get() {
    // Providers are asked in constructor-argument order on every call, so whether dependencies are
    // shared between repositories depends on how each provider is scoped.
    return newInstance(appConfigRepositoryProvider.get(), applicationProvider.get(), eventTrackerProvider.get(), apiServiceProvider.get(), preferenceProvider.get());
  }

  public static FoodRepository_Factory create(
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<Application> applicationProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ITwinApiService> apiServiceProvider,
      Provider<TwinPreference> preferenceProvider) {
    return new FoodRepository_Factory(appConfigRepositoryProvider, applicationProvider, eventTrackerProvider, apiServiceProvider, preferenceProvider);
  }

  public static FoodRepository newInstance(AppConfigPreferenceRepository appConfigRepository,
      Application application, EventTracker eventTracker, ITwinApiService apiService,
      TwinPreference preference) {
    // Argument order must match the FoodRepository constructor, as both get and outside callers go
    // through this method.
    return new FoodRepository(appConfigRepository, application, eventTracker, apiService, preference);
  }
}
