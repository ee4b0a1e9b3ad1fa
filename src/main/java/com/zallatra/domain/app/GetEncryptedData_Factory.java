/*
 * Supplies GetEncryptedData objects to Dagger: the factory keeps a CryptoPreferences provider,
 * resolves it inside get and hands the result to newInstance.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.crypto.repository.CryptoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEncryptedData_Factory implements Factory<GetEncryptedData> {
  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  public GetEncryptedData_Factory(Provider<CryptoPreferences> cryptoPreferencesProvider) {
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
  }

  @Override
  public GetEncryptedData get() {
    return newInstance(cryptoPreferencesProvider.get());
  }

  /**
   * Stores the provider without calling it, so CryptoPreferences is first requested by get.
   */
  public static GetEncryptedData_Factory create(
      Provider<CryptoPreferences> cryptoPreferencesProvider) {
    return new GetEncryptedData_Factory(cryptoPreferencesProvider);
  }

  /**
   * Constructs directly when a CryptoPreferences is already at hand.
   */
  public static GetEncryptedData newInstance(CryptoPreferences cryptoPreferences) {
    return new GetEncryptedData(cryptoPreferences);
  }
}
