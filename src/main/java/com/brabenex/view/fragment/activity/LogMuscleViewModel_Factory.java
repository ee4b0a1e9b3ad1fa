/*
 * Supplies LogMuscleViewModel instances whose only dependency is a SetActivitiesTaskStatus. create
 * wraps the provider in a factory, and get resolves the provider on every call and delegates to
 * newInstance. Other wiring can also call newInstance directly with a ready value.
 */
package com.brabenex.view.fragment.activity;

import com.zallatra.domain.tasks.SetActivitiesTaskStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogMuscleViewModel_Factory implements Factory<LogMuscleViewModel> {
  private final Provider<SetActivitiesTaskStatus> setActivitiesTaskStatusProvider;

  public LogMuscleViewModel_Factory(
      Provider<SetActivitiesTaskStatus> setActivitiesTaskStatusProvider) {
    this.setActivitiesTaskStatusProvider = setActivitiesTaskStatusProvider;
  }

  @Override
  public LogMuscleViewModel get() {
    return newInstance(setActivitiesTaskStatusProvider.get());
  }

  public static LogMuscleViewModel_Factory create(
      Provider<SetActivitiesTaskStatus> setActivitiesTaskStatusProvider) {
    return new LogMuscleViewModel_Factory(setActivitiesTaskStatusProvider);
  }

  public static LogMuscleViewModel newInstance(SetActivitiesTaskStatus setActivitiesTaskStatus) {
    return new LogMuscleViewModel(setActivitiesTaskStatus);
  }
}
