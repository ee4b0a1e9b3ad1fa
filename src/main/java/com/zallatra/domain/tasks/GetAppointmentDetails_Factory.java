/*
 * Creates GetAppointmentDetails instances for Dagger from a TaskRepository provider. get resolves
 * the repository on each call and passes it to newInstance, which calls the constructor.
 */
package com.zallatra.domain.tasks;

import com.zallatra.domain.tasks.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppointmentDetails_Factory implements Factory<GetAppointmentDetails> {
  private final Provider<TaskRepository> repositoryProvider;

  public GetAppointmentDetails_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppointmentDetails get() {
    // Every call builds a new GetAppointmentDetails. Whether those objects share one repository
    // depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetAppointmentDetails_Factory create(
      Provider<TaskRepository> repositoryProvider) {
    return new GetAppointmentDetails_Factory(repositoryProvider);
  }

  public static GetAppointmentDetails newInstance(TaskRepository repository) {
    return new GetAppointmentDetails(repository);
  }
}
