/*
 * Supplies GoToPlayStore objects to a Dagger graph from a provider of the Play Store opening
 * service and a provider of the support repository. create() is the static entry point that builds
 * this factory, while newInstance() builds the use case itself from dependencies the caller
 * already holds.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.OpenPlayStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToPlayStore_Factory implements Factory<GoToPlayStore> {
  private final Provider<OpenPlayStoreService> openPlayStoreServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public GoToPlayStore_Factory(Provider<OpenPlayStoreService> openPlayStoreServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.openPlayStoreServiceProvider = openPlayStoreServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToPlayStore get() {
    // Resolves both providers again on every call, Play Store service first, and builds a new
    // object.
    return newInstance(openPlayStoreServiceProvider.get(), repositoryProvider.get());
  }

  public static GoToPlayStore_Factory create(
      Provider<OpenPlayStoreService> openPlayStoreServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new GoToPlayStore_Factory(openPlayStoreServiceProvider, repositoryProvider);
  }

  public static GoToPlayStore newInstance(OpenPlayStoreService playStoreService,
      SupportRepository repository) {
    return new GoToPlayStore(playStoreService, repository);
  }
}
