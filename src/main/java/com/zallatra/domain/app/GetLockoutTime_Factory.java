/*
 * Supplies GetLockoutTime objects to Dagger by resolving a CryptoPreferences provider on each get
 * call and handing it to newInstance.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.crypto.repository.CryptoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLockoutTime_Factory implements Factory<GetLockoutTime> {
  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  public GetLockoutTime_Factory(Provider<CryptoPreferences> cryptoPreferencesProvider) {
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
  }

  @Override
  public GetLockoutTime get() {
    // Every call fetches CryptoPreferences again and builds a new GetLockoutTime.
    return newInstance(cryptoPreferencesProvider.get());
  }

  /**
   * Wraps the provider without invoking it, so no CryptoPreferences is resolved yet.
   */
  public static GetLockoutTime_Factory create(Provider<CryptoPreferences> cryptoPreferencesProvider) {
    return new GetLockoutTime_Factory(cryptoPreferencesProvider);
  }

  public static GetLockoutTime newInstance(CryptoPreferences cryptoPreferences) {
    return new GetLockoutTime(cryptoPreferences);
  }
}
