/*
 * Builds GoToActivityVideo instances for Dagger from a WebBrowserService and a TaskRepository,
 * each held as a Provider. get resolves the web service first and the repository second, then
 * passes both to newInstance, the sole caller of the constructor. create wraps the two providers
 * in a new factory.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.settings.service.WebBrowserService;
import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToActivityVideo_Factory implements Factory<GoToActivityVideo> {
  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public GoToActivityVideo_Factory(Provider<WebBrowserService> webServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public GoToActivityVideo get() {
    return newInstance(webServiceProvider.get(), taskRepositoryProvider.get());
  }

  public static GoToActivityVideo_Factory create(
      Provider<WebBrowserService> webServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new GoToActivityVideo_Factory(webServiceProvider, taskRepositoryProvider);
  }

  /**
   * The parameter order, web service then repository, must match the GoToActivityVideo constructor
   * and the call in get.
   */
  public static GoToActivityVideo newInstance(WebBrowserService webService,
      TaskRepository taskRepository) {
    return new GoToActivityVideo(webService, taskRepository);
  }
}
