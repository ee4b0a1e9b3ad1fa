/*
 * Provides GetUserVitals instances for Dagger, each built around the VitalsRepository that the
 * repository provider returns when get() is called.
 */
package com.zallatra.domain.vitals;

import com.zallatra.domain.vitals.repository.VitalsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserVitals_Factory implements Factory<GetUserVitals> {
  private final Provider<VitalsRepository> repositoryProvider;

  public GetUserVitals_Factory(Provider<VitalsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserVitals get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserVitals_Factory create(Provider<VitalsRepository> repositoryProvider) {
    return new GetUserVitals_Factory(repositoryProvider);
  }

  /**
   * The construction path that get() uses. Callers who already have a repository can use it
   * without a provider.
   */
  public static GetUserVitals newInstance(VitalsRepository repository) {
    return new GetUserVitals(repository);
  }
}
