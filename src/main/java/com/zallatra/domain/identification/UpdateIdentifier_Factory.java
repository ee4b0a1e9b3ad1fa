/*
 * Builds UpdateIdentifier objects for Dagger's Factory interface. It takes an
 * AppIdentifyingRepository and a UserRepositoryCompat from the two held providers and passes them
 * to the constructor. The providers are only stored at construction and are not called until get
 * runs, so the dependencies resolve lazily.
 */
package com.zallatra.domain.identification;

import com.zallatra.domain.identification.repositories.AppIdentifyingRepository;
import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UpdateIdentifier_Factory implements Factory<UpdateIdentifier> {
  private final Provider<AppIdentifyingRepository> repositoryProvider;

  private final Provider<UserRepositoryCompat> userRepositoryProvider;

  public UpdateIdentifier_Factory(Provider<AppIdentifyingRepository> repositoryProvider,
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateIdentifier get() {
    // Each call asks both providers again and builds a fresh UpdateIdentifier. Java evaluates
    // arguments left to right, so the repository is requested before the user repository.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateIdentifier_Factory create(
      Provider<AppIdentifyingRepository> repositoryProvider,
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    return new UpdateIdentifier_Factory(repositoryProvider, userRepositoryProvider);
  }

  public static UpdateIdentifier newInstance(AppIdentifyingRepository repository,
      UserRepositoryCompat userRepository) {
    return new UpdateIdentifier(repository, userRepository);
  }
}
