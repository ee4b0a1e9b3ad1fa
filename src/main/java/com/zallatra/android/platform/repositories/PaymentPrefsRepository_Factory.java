/*
 * Supplies PaymentPrefsRepository instances to Dagger from a Context provider; get resolves the
 * Context and newInstance calls the constructor with it.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPrefsRepository_Factory implements Factory<PaymentPrefsRepository> {
  private final Provider<Context> contextProvider;

  public PaymentPrefsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentPrefsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentPrefsRepository_Factory create(Provider<Context> contextProvider) {
    return new PaymentPrefsRepository_Factory(contextProvider);
  }

  /**
   * Static so callers holding a Context can build the repository without a factory; get goes
   * through it too.
   */
  public static PaymentPrefsRepository newInstance(Context context) {
    return new PaymentPrefsRepository(context);
  }
}
