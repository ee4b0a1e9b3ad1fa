/*
 * Creates a FilesViewModel from a MoreCommonRepo and a Metrics. Both are fetched from their
 * providers on each get() and passed to the constructor through newInstance.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.MoreCommonRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  private final Provider<MoreCommonRepo> repositoryProvider;

  private final Provider<Metrics> metricsProvider;

  public FilesViewModel_Factory(Provider<MoreCommonRepo> repositoryProvider,
      Provider<Metrics> metricsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public FilesViewModel get() {
    // The repository provider is asked before metricsProvider. If it throws, metricsProvider is
    // never called and no view model results.
    return newInstance(repositoryProvider.get(), metricsProvider.get());
  }

  public static FilesViewModel_Factory create(Provider<MoreCommonRepo> repositoryProvider,
      Provider<Metrics> metricsProvider) {
    return new FilesViewModel_Factory(repositoryProvider, metricsProvider);
  }

  /**
   * The only constructor call in the class. get() and any outside caller with ready values both go
   * through it.
   */
  public static FilesViewModel newInstance(MoreCommonRepo repository, Metrics metrics) {
    return new FilesViewModel(repository, metrics);
  }
}
