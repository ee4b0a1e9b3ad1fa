/*
 * Supplies CheckSecurityCode objects to Dagger from a provider of UserRepositoryCompat. get()
 * pulls a repository from that provider and hands it to newInstance; create() and the public
 * constructor both only store the provider.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSecurityCode_Factory implements Factory<CheckSecurityCode> {
  private final Provider<UserRepositoryCompat> repositoryProvider;

  public CheckSecurityCode_Factory(Provider<UserRepositoryCompat> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckSecurityCode get() {
    // Each call builds a new CheckSecurityCode, because this factory caches nothing; whether the
    // repository is shared depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static CheckSecurityCode_Factory create(Provider<UserRepositoryCompat> repositoryProvider) {
    return new CheckSecurityCode_Factory(repositoryProvider);
  }

  public static CheckSecurityCode newInstance(UserRepositoryCompat repository) {
    return new CheckSecurityCode(repository);
  }
}
