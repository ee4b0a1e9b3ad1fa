/*
 * Creates SetActivitiesTaskStatus instances for Dagger from a TaskRepository provider. get
 * resolves the repository on each call and passes it to newInstance, which calls the constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActivitiesTaskStatus_Factory implements Factory<SetActivitiesTaskStatus> {
  private final Provider<TaskRepository> repositoryProvider;

  public SetActivitiesTaskStatus_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetActivitiesTaskStatus get() {
    // Every call yields a new SetActivitiesTaskStatus, while the repository it receives depends on
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SetActivitiesTaskStatus_Factory create(
      Provider<TaskRepository> repositoryProvider) {
    return new SetActivitiesTaskStatus_Factory(repositoryProvider);
  }

  public static SetActivitiesTaskStatus newInstance(TaskRepository repository) {
    return new SetActivitiesTaskStatus(repository);
  }
}
