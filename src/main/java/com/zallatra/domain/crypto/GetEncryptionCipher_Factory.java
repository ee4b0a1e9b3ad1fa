/*
 * Builds GetEncryptionCipher objects for Dagger and passes in the CryptoService taken from
 * authServiceProvider each time an instance is requested.
 */
package com.zallatra.domain.crypto;

import com.zallatra.domain.crypto.service.CryptoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEncryptionCipher_Factory implements Factory<GetEncryptionCipher> {
  private final Provider<CryptoService> authServiceProvider;

  public GetEncryptionCipher_Factory(Provider<CryptoService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public GetEncryptionCipher get() {
    return newInstance(authServiceProvider.get());
  }

  public static GetEncryptionCipher_Factory create(Provider<CryptoService> authServiceProvider) {
    return new GetEncryptionCipher_Factory(authServiceProvider);
  }

  /**
   * Builds directly from a ready CryptoService with no provider involved, and get() delegates here
   * so both paths construct the object the same way.
   */
  public static GetEncryptionCipher newInstance(CryptoService authService) {
    return new GetEncryptionCipher(authService);
  }
}
