/*
 * Supplies SharedPreferenceVoiceTokenRepository instances to Dagger, built from a Context and a
 * CoroutinesContextFacade. The factory holds the two providers; get resolves both and forwards
 * them to newInstance, which calls the constructor and can also be called directly with values
 * already in hand.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceVoiceTokenRepository_Factory implements Factory<SharedPreferenceVoiceTokenRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public SharedPreferenceVoiceTokenRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public SharedPreferenceVoiceTokenRepository get() {
    // Context is fetched before the facade; each call builds a new repository, so sharing is up to
    // the providers.
    return newInstance(contextProvider.get(), contextFacadeProvider.get());
  }

  public static SharedPreferenceVoiceTokenRepository_Factory create(
      Provider<Context> contextProvider, Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SharedPreferenceVoiceTokenRepository_Factory(contextProvider, contextFacadeProvider);
  }

  public static SharedPreferenceVoiceTokenRepository newInstance(Context context,
      CoroutinesContextFacade contextFacade) {
    return new SharedPreferenceVoiceTokenRepository(context, contextFacade);
  }
}
