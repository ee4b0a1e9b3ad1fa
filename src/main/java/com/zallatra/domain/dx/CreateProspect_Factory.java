/*
 * Builds CreateProspect objects for Dagger and supplies each one with the UserRepositoryCompat
 * fetched from userRepositoryProvider.
 */
package com.zallatra.domain.dx;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProspect_Factory implements Factory<CreateProspect> {
  private final Provider<UserRepositoryCompat> userRepositoryProvider;

  public CreateProspect_Factory(Provider<UserRepositoryCompat> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateProspect get() {
    // The repository is fetched on each call, so a newly built CreateProspect gets whatever
    // instance the provider hands out at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Returns a distinct factory on each call, wrapping the given provider without resolving it.
   */
  public static CreateProspect_Factory create(
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    return new CreateProspect_Factory(userRepositoryProvider);
  }

  public static CreateProspect newInstance(UserRepositoryCompat userRepository) {
    return new CreateProspect(userRepository);
  }
}
