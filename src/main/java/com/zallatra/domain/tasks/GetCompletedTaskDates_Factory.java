/*
 * Creates GetCompletedTaskDates instances for Dagger from a CompletedTasksPreference held as a
 * Provider. get resolves the preference on each call and passes it to newInstance, the single
 * place the constructor runs.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.CompletedTasksPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompletedTaskDates_Factory implements Factory<GetCompletedTaskDates> {
  private final Provider<CompletedTasksPreference> preferencesProvider;

  public GetCompletedTaskDates_Factory(
      Provider<CompletedTasksPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCompletedTaskDates get() {
    return newInstance(preferencesProvider.get());
  }

  public static GetCompletedTaskDates_Factory create(
      Provider<CompletedTasksPreference> preferencesProvider) {
    return new GetCompletedTaskDates_Factory(preferencesProvider);
  }

  /**
   * Lets a caller that already holds a CompletedTasksPreference build the object without a
   * provider.
   */
  public static GetCompletedTaskDates newInstance(CompletedTasksPreference preferences) {
    return new GetCompletedTaskDates(preferences);
  }
}
