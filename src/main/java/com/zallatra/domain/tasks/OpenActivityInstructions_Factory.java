/*
 * Builds OpenActivityInstructions instances for Dagger from a WebBrowserService and a
 * TaskRepository, each supplied through a Provider. On every call, get resolves the web service
 * and then the repository and hands both to newInstance, the one place the constructor is invoked.
 * create returns a new factory around the same two providers.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.settings.service.WebBrowserService;
import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenActivityInstructions_Factory implements Factory<OpenActivityInstructions> {
  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public OpenActivityInstructions_Factory(Provider<WebBrowserService> webServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public OpenActivityInstructions get() {
    // Both providers are asked on every call, so each get returns a new OpenActivityInstructions.
    // Whether the dependencies are shared depends on how the providers are bound.
    return newInstance(webServiceProvider.get(), taskRepositoryProvider.get());
  }

  public static OpenActivityInstructions_Factory create(
      Provider<WebBrowserService> webServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new OpenActivityInstructions_Factory(webServiceProvider, taskRepositoryProvider);
  }

  public static OpenActivityInstructions newInstance(WebBrowserService webService,
      TaskRepository taskRepository) {
    return new OpenActivityInstructions(webService, taskRepository);
  }
}
