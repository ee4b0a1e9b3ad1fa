/*
 * Supplies GetProgressScores objects through Dagger's Factory interface from one ScoresRepository
 * provider. get() resolves the provider and newInstance runs the constructor.
 */
package com.zallatra.domain.scores;

import com.zallatra.domain.scores.repository.ScoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProgressScores_Factory implements Factory<GetProgressScores> {
  private final Provider<ScoresRepository> repositoryProvider;

  public GetProgressScores_Factory(Provider<ScoresRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProgressScores get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a factory wrapping the given provider
   * without resolving it.
   */
  public static GetProgressScores_Factory create(
      Provider<ScoresRepository> repositoryProvider) {
    return new GetProgressScores_Factory(repositoryProvider);
  }

  public static GetProgressScores newInstance(ScoresRepository repository) {
    return new GetProgressScores(repository);
  }
}
