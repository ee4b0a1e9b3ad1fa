/*
 * Builds ClearCryptoKeys objects for Dagger from two injected providers, one yielding a
 * CryptoService and one yielding CryptoPreferences, and resolves both each time get() runs.
 */
package com.zallatra.domain.crypto;

import com.zallatra.domain.crypto.repository.CryptoPreferences;
import com.zallatra.domain.crypto.service.CryptoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCryptoKeys_Factory implements Factory<ClearCryptoKeys> {
  private final Provider<CryptoService> authServiceProvider;

  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  public ClearCryptoKeys_Factory(Provider<CryptoService> authServiceProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
  }

  @Override
  public ClearCryptoKeys get() {
    // Java evaluates arguments left to right, so authServiceProvider is asked before
    // cryptoPreferencesProvider, and if the first throws, the second is not consulted.
    return newInstance(authServiceProvider.get(), cryptoPreferencesProvider.get());
  }

  public static ClearCryptoKeys_Factory create(Provider<CryptoService> authServiceProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider) {
    return new ClearCryptoKeys_Factory(authServiceProvider, cryptoPreferencesProvider);
  }

  /**
   * Argument order matters here: the CryptoService comes first, matching the ClearCryptoKeys
   * constructor call below.
   */
  public static ClearCryptoKeys newInstance(CryptoService authService,
      CryptoPreferences cryptoPreferences) {
    return new ClearCryptoKeys(authService, cryptoPreferences);
  }
}
