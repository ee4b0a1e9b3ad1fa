/*
 * Provides ValidateVitals instances for Dagger, each given the VitalsRepository returned by the
 * stored provider when get() runs.
 */
package com.zallatra.domain.vitals;

import com.zallatra.domain.vitals.repository.VitalsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateVitals_Factory implements Factory<ValidateVitals> {
  private final Provider<VitalsRepository> repositoryProvider;

  public ValidateVitals_Factory(Provider<VitalsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateVitals get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is resolved until get() is called, so creating the factory
   * does not touch the repository.
   */
  public static ValidateVitals_Factory create(Provider<VitalsRepository> repositoryProvider) {
    return new ValidateVitals_Factory(repositoryProvider);
  }

  public static ValidateVitals newInstance(VitalsRepository repository) {
    return new ValidateVitals(repository);
  }
}
