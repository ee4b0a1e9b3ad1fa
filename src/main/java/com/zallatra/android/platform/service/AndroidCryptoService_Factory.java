/*
 * Creates AndroidCryptoService objects from a Context, crypto preferences and a coroutine context
 * facade, each held as a provider so none is resolved until get() is called. Both construction
 * paths end in newInstance, so the constructor call is written in one place.
 */
package com.zallatra.android.platform.service;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.crypto.repository.CryptoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidCryptoService_Factory implements Factory<AndroidCryptoService> {
  private final Provider<Context> contextProvider;

  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

  public AndroidCryptoService_Factory(
      Provider<Context> contextProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
    this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
  }

  @Override
  public AndroidCryptoService get() {
    // Pulls the three dependencies in parameter order and hands them straight to newInstance. A
    // provider that throws aborts the call before any service is built.
    return newInstance(
        contextProvider.get(),
        cryptoPreferencesProvider.get(),
        coroutinesContextFacadeProvider.get());
  }

  public static AndroidCryptoService_Factory create(
      Provider<Context> contextProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider) {
    return new AndroidCryptoService_Factory(
        contextProvider, cryptoPreferencesProvider, coroutinesContextFacadeProvider);
  }

  /**
   * Static entry point for callers that hold concrete dependencies, bypassing the providers
   * entirely.
   */
  public static AndroidCryptoService newInstance(
      Context context,
      CryptoPreferences cryptoPreferences,
      CoroutinesContextFacade coroutinesContextFacade) {
    return new AndroidCryptoService(context, cryptoPreferences, coroutinesContextFacade);
  }
}
