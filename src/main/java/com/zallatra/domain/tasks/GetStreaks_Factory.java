/*
 * Creates GetStreaks instances for Dagger from a TaskRepository provider. get resolves the
 * repository on each call and passes it to newInstance, which calls the constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreaks_Factory implements Factory<GetStreaks> {
  private final Provider<TaskRepository> repositoryProvider;

  public GetStreaks_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStreaks get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStreaks_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new GetStreaks_Factory(repositoryProvider);
  }

  /**
   * Builds a GetStreaks directly from a repository the caller already holds, without any provider.
   */
  public static GetStreaks newInstance(TaskRepository repository) {
    return new GetStreaks(repository);
  }
}
