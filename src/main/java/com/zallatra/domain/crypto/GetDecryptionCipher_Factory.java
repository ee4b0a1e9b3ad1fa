/*
 * Builds GetDecryptionCipher objects for Dagger and passes in the CryptoService taken from
 * authServiceProvider when each instance is requested.
 */
package com.zallatra.domain.crypto;

import com.zallatra.domain.crypto.service.CryptoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDecryptionCipher_Factory implements Factory<GetDecryptionCipher> {
  private final Provider<CryptoService> authServiceProvider;

  /**
   * Stores the provider without calling it, so constructing the factory does not touch the
   * CryptoService, and the lookup is deferred to get().
   */
  public GetDecryptionCipher_Factory(Provider<CryptoService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public GetDecryptionCipher get() {
    return newInstance(authServiceProvider.get());
  }

  public static GetDecryptionCipher_Factory create(Provider<CryptoService> authServiceProvider) {
    return new GetDecryptionCipher_Factory(authServiceProvider);
  }

  public static GetDecryptionCipher newInstance(CryptoService authService) {
    return new GetDecryptionCipher(authService);
  }
}
