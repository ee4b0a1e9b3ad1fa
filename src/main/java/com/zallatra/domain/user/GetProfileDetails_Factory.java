/*
 * Supplies GetProfileDetails objects from a provider of UserRepositoryCompat. get() pulls the
 * repository on each call, while create() and the constructor only keep the provider.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileDetails_Factory implements Factory<GetProfileDetails> {
  private final Provider<UserRepositoryCompat> repositoryProvider;

  public GetProfileDetails_Factory(Provider<UserRepositoryCompat> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileDetails get() {
    // No instance is cached here: two get() calls give two distinct GetProfileDetails objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileDetails_Factory create(
      Provider<UserRepositoryCompat> repositoryProvider) {
    return new GetProfileDetails_Factory(repositoryProvider);
  }

  public static GetProfileDetails newInstance(UserRepositoryCompat repository) {
    return new GetProfileDetails(repository);
  }
}
