/*
 * Builds EncryptData objects for Dagger, and each one receives the CryptoService that
 * authServiceProvider yields at the moment get() is invoked.
 */
package com.zallatra.domain.crypto;

import com.zallatra.domain.crypto.service.CryptoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptData_Factory implements Factory<EncryptData> {
  private final Provider<CryptoService> authServiceProvider;

  public EncryptData_Factory(Provider<CryptoService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public EncryptData get() {
    // A new EncryptData is created on each call, and the CryptoService may be shared only if the
    // provider returns the same object.
    return newInstance(authServiceProvider.get());
  }

  public static EncryptData_Factory create(Provider<CryptoService> authServiceProvider) {
    return new EncryptData_Factory(authServiceProvider);
  }

  public static EncryptData newInstance(CryptoService authService) {
    return new EncryptData(authService);
  }
}
