/*
 * Supplies ForgotPassword objects from a provider of UserRepositoryCompat. The stored provider is
 * read only inside get(), so a null provider fails there with a NullPointerException rather than
 * at construction.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassword_Factory implements Factory<ForgotPassword> {
  private final Provider<UserRepositoryCompat> userRepositoryProvider;

  public ForgotPassword_Factory(Provider<UserRepositoryCompat> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPassword get() {
    // Each get() makes one provider call and one new ForgotPassword.
    return newInstance(userRepositoryProvider.get());
  }

  public static ForgotPassword_Factory create(
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    return new ForgotPassword_Factory(userRepositoryProvider);
  }

  public static ForgotPassword newInstance(UserRepositoryCompat userRepository) {
    return new ForgotPassword(userRepository);
  }
}
