/*
 * Provides SetVitalConditions instances for Dagger, each wrapping the VitalsRepository obtained
 * from the provider at get() time.
 */
package com.zallatra.domain.vitals;

import com.zallatra.domain.vitals.repository.VitalsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVitalConditions_Factory implements Factory<SetVitalConditions> {
  private final Provider<VitalsRepository> repositoryProvider;

  public SetVitalConditions_Factory(Provider<VitalsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetVitalConditions get() {
    // Resolves the repository anew on each call. Whether two SetVitalConditions objects share one
    // repository depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SetVitalConditions_Factory create(Provider<VitalsRepository> repositoryProvider) {
    return new SetVitalConditions_Factory(repositoryProvider);
  }

  public static SetVitalConditions newInstance(VitalsRepository repository) {
    return new SetVitalConditions(repository);
  }
}
