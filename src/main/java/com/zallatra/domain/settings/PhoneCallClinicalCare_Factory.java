/*
 * Supplies PhoneCallClinicalCare objects to a Dagger graph from a phone service provider and a
 * support repository provider. The coach and coordinator factories in this package take the same
 * two dependencies in the same order.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.PhoneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCallClinicalCare_Factory implements Factory<PhoneCallClinicalCare> {
  private final Provider<PhoneService> phoneServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public PhoneCallClinicalCare_Factory(Provider<PhoneService> phoneServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.phoneServiceProvider = phoneServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneCallClinicalCare get() {
    // Resolves the phone service, then the repository, on every call and builds a new object; the
    // factory caches nothing.
    return newInstance(phoneServiceProvider.get(), repositoryProvider.get());
  }

  public static PhoneCallClinicalCare_Factory create(
      Provider<PhoneService> phoneServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new PhoneCallClinicalCare_Factory(phoneServiceProvider, repositoryProvider);
  }

  public static PhoneCallClinicalCare newInstance(PhoneService phoneService,
      SupportRepository repository) {
    return new PhoneCallClinicalCare(phoneService, repository);
  }
}
