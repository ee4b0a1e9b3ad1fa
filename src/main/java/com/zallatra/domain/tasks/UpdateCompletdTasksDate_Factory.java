/*
 * Creates UpdateCompletdTasksDate instances for Dagger from a CompletedTasksPreference provider.
 * get resolves the preference on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.CompletedTasksPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCompletdTasksDate_Factory implements Factory<UpdateCompletdTasksDate> {
  private final Provider<CompletedTasksPreference> preferencesProvider;

  public UpdateCompletdTasksDate_Factory(
      Provider<CompletedTasksPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdateCompletdTasksDate get() {
    return newInstance(preferencesProvider.get());
  }

  public static UpdateCompletdTasksDate_Factory create(
      Provider<CompletedTasksPreference> preferencesProvider) {
    return new UpdateCompletdTasksDate_Factory(preferencesProvider);
  }

  /**
   * Takes the same preference type as GetCompletedTaskDates. Whether the two objects see one
   * shared instance depends on how the provider is bound.
   */
  public static UpdateCompletdTasksDate newInstance(CompletedTasksPreference preferences) {
    return new UpdateCompletdTasksDate(preferences);
  }
}
