/*
 * Supplies PhoneCallCoordinator objects to a Dagger graph from providers of the phone service and
 * the support repository. create() returns the factory that the graph keeps, and each later get()
 * turns the providers' current values into a new coordinator through newInstance().
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.PhoneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCallCoordinator_Factory implements Factory<PhoneCallCoordinator> {
  private final Provider<PhoneService> phoneServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public PhoneCallCoordinator_Factory(Provider<PhoneService> phoneServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.phoneServiceProvider = phoneServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneCallCoordinator get() {
    // Argument order follows the constructor, phone service then repository. Java evaluates
    // arguments left to right, so the phone service provider always runs first.
    return newInstance(phoneServiceProvider.get(), repositoryProvider.get());
  }

  public static PhoneCallCoordinator_Factory create(
      Provider<PhoneService> phoneServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new PhoneCallCoordinator_Factory(phoneServiceProvider, repositoryProvider);
  }

  public static PhoneCallCoordinator newInstance(PhoneService phoneService,
      SupportRepository repository) {
    return new PhoneCallCoordinator(phoneService, repository);
  }
}
