/*
 * Supplies RequestSecurityCode objects from two providers, ValidateEmail and UserRepositoryCompat.
 * get() resolves both, the validator first, and passes them to newInstance. This factory and
 * SignUpUser_Factory both depend on ValidateEmail.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSecurityCode_Factory implements Factory<RequestSecurityCode> {
  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<UserRepositoryCompat> userRepositoryProvider;

  public RequestSecurityCode_Factory(Provider<ValidateEmail> validateEmailProvider,
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    this.validateEmailProvider = validateEmailProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestSecurityCode get() {
    // Left-to-right evaluation fetches the validator before the repository; each call returns a
    // new RequestSecurityCode.
    return newInstance(validateEmailProvider.get(), userRepositoryProvider.get());
  }

  public static RequestSecurityCode_Factory create(
      Provider<ValidateEmail> validateEmailProvider,
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    return new RequestSecurityCode_Factory(validateEmailProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path without providers; the argument order matches the RequestSecurityCode
   * constructor.
   */
  public static RequestSecurityCode newInstance(ValidateEmail validateEmail,
      UserRepositoryCompat userRepository) {
    return new RequestSecurityCode(validateEmail, userRepository);
  }
}
