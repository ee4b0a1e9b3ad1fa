/*
 * Supplies GetMotivations instances to Dagger from a TaskRepository provider. get resolves the
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMotivations_Factory implements Factory<GetMotivations> {
  private final Provider<TaskRepository> repositoryProvider;

  public GetMotivations_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMotivations get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call returns a new factory. The provider is stored here and not resolved, so the
   * repository is fetched only when get runs.
   */
  public static GetMotivations_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new GetMotivations_Factory(repositoryProvider);
  }

  public static GetMotivations newInstance(TaskRepository repository) {
    return new GetMotivations(repository);
  }
}
