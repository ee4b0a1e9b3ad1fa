/*
 * Builds DecryptData objects for Dagger, each wired to the CryptoService that authServiceProvider
 * returns when get() is called.
 */
package com.zallatra.domain.crypto;

import com.zallatra.domain.crypto.service.CryptoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecryptData_Factory implements Factory<DecryptData> {
  private final Provider<CryptoService> authServiceProvider;

  public DecryptData_Factory(Provider<CryptoService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public DecryptData get() {
    return newInstance(authServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that share one
   * instance, because each factory wraps its own provider.
   */
  public static DecryptData_Factory create(Provider<CryptoService> authServiceProvider) {
    return new DecryptData_Factory(authServiceProvider);
  }

  public static DecryptData newInstance(CryptoService authService) {
    return new DecryptData(authService);
  }
}
