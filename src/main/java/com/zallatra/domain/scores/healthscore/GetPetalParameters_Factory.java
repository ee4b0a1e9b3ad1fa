/*
 * Supplies GetPetalParameters objects through Dagger's Factory interface from a single
 * ScoresRepository provider. Unlike GetPetals_Factory and GetPetalPropertyDetails_Factory, it
 * takes no app configs or user preferences.
 */
package com.zallatra.domain.scores.healthscore;

import com.zallatra.domain.scores.repository.ScoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPetalParameters_Factory implements Factory<GetPetalParameters> {
  private final Provider<ScoresRepository> repositoryProvider;

  public GetPetalParameters_Factory(Provider<ScoresRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPetalParameters get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPetalParameters_Factory create(
      Provider<ScoresRepository> repositoryProvider) {
    return new GetPetalParameters_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository and is used both by get() and by callers that bypass
   * providers.
   */
  public static GetPetalParameters newInstance(ScoresRepository repository) {
    return new GetPetalParameters(repository);
  }
}
