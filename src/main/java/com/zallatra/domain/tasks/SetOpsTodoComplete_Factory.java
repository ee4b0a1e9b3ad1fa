/*
 * Supplies SetOpsTodoComplete instances to Dagger from a TaskRepository provider. get resolves the
 * repository on each call and delegates to newInstance, which calls the constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOpsTodoComplete_Factory implements Factory<SetOpsTodoComplete> {
  private final Provider<TaskRepository> repositoryProvider;

  public SetOpsTodoComplete_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOpsTodoComplete get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider, so the repository is not touched until get is called.
   */
  public static SetOpsTodoComplete_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new SetOpsTodoComplete_Factory(repositoryProvider);
  }

  public static SetOpsTodoComplete newInstance(TaskRepository repository) {
    return new SetOpsTodoComplete(repository);
  }
}
