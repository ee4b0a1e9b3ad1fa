/*
 * Dagger Factory that builds a TwinPreference from a Context taken from the stored Provider. get()
 * asks that provider on every call and passes the result to newInstance, so each call yields a new
 * TwinPreference.
 */
package com.brabenex.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwinPreference_Factory implements Factory<TwinPreference> {
  private final Provider<Context> contextProvider;

  public TwinPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TwinPreference get() {
    return newInstance(contextProvider.get());
  }

  public static TwinPreference_Factory create(Provider<Context> contextProvider) {
    return new TwinPreference_Factory(contextProvider);
  }

  public static TwinPreference newInstance(Context context) {
    return new TwinPreference(context);
  }
}
