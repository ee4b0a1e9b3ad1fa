/*
 * Supplies SetLockoutTime objects to Dagger by holding a CryptoPreferences provider and resolving
 * it each time get is called.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.crypto.repository.CryptoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLockoutTime_Factory implements Factory<SetLockoutTime> {
  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  public SetLockoutTime_Factory(Provider<CryptoPreferences> cryptoPreferencesProvider) {
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
  }

  @Override
  public SetLockoutTime get() {
    // Nothing is cached: each call fetches CryptoPreferences and constructs a new SetLockoutTime.
    return newInstance(cryptoPreferencesProvider.get());
  }

  /**
   * Stores the provider unresolved for later get calls.
   */
  public static SetLockoutTime_Factory create(Provider<CryptoPreferences> cryptoPreferencesProvider) {
    return new SetLockoutTime_Factory(cryptoPreferencesProvider);
  }

  public static SetLockoutTime newInstance(CryptoPreferences cryptoPreferences) {
    return new SetLockoutTime(cryptoPreferences);
  }
}
