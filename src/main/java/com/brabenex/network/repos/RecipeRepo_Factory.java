/*
 * Produces RecipeRepo instances from three providers: the Android Application, an EventTracker and
 * the API service. The constructor and create only store them. Each get() resolves them in that
 * order and passes the values to newInstance, which calls the RecipeRepo constructor with the same
 * argument order. The factory keeps no instance, so each get() builds a new repository.
 */
package com.brabenex.network.repos;

import android.app.Application;

import com.brabenex.network.ITwinApiService;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeRepo_Factory implements Factory<RecipeRepo> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ITwinApiService> apiServiceProvider;

  public RecipeRepo_Factory(Provider<Application> applicationProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ITwinApiService> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if the event-tracker provider throws, the
   * API-service provider is never asked and no repository is built.
   */
  @Override
  public RecipeRepo get() {
    return newInstance(applicationProvider.get(), eventTrackerProvider.get(), apiServiceProvider.get());
  }

  public static RecipeRepo_Factory create(Provider<Application> applicationProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ITwinApiService> apiServiceProvider) {
    return new RecipeRepo_Factory(applicationProvider, eventTrackerProvider, apiServiceProvider);
  }

  public static RecipeRepo newInstance(Application application, EventTracker eventTracker,
      ITwinApiService apiService) {
    return new RecipeRepo(application, eventTracker, apiService);
  }
}
