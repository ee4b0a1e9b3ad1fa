/*
 * Supplies PhoneCallCoach objects to a Dagger graph, resolving a phone service provider and a
 * support repository provider only when get() is called. newInstance() lets callers who already
 * have both dependencies do the same construction without providers.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.PhoneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCallCoach_Factory implements Factory<PhoneCallCoach> {
  private final Provider<PhoneService> phoneServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public PhoneCallCoach_Factory(Provider<PhoneService> phoneServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.phoneServiceProvider = phoneServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneCallCoach get() {
    // Both providers are queried again each time, phone service first, so every get() returns a
    // separate PhoneCallCoach.
    return newInstance(phoneServiceProvider.get(), repositoryProvider.get());
  }

  public static PhoneCallCoach_Factory create(Provider<PhoneService> phoneServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new PhoneCallCoach_Factory(phoneServiceProvider, repositoryProvider);
  }

  public static PhoneCallCoach newInstance(PhoneService phoneService, SupportRepository repository) {
    return new PhoneCallCoach(phoneService, repository);
  }
}
