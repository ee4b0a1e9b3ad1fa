/*
 * Supplies GetOpsToDoItems instances to Dagger from a TaskRepository provider. get resolves the
 * repository and delegates to newInstance, which calls the constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpsToDoItems_Factory implements Factory<GetOpsToDoItems> {
  private final Provider<TaskRepository> repositoryProvider;

  public GetOpsToDoItems_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOpsToDoItems get() {
    // The repository is fetched when get is called, not when the factory is built, so each call
    // yields a new GetOpsToDoItems.
    return newInstance(repositoryProvider.get());
  }

  public static GetOpsToDoItems_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new GetOpsToDoItems_Factory(repositoryProvider);
  }

  public static GetOpsToDoItems newInstance(TaskRepository repository) {
    return new GetOpsToDoItems(repository);
  }
}
