/*
 * Supplies SharedPreferenceMealRepository instances to Dagger, each from a Context and a
 * CoroutinesContextFacade. The factory keeps both providers; get pulls one value from each and
 * passes them to newInstance, which calls the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceMealRepository_Factory implements Factory<SharedPreferenceMealRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider so the facade is looked up per get call, not at factory creation.
   */
  private final Provider<CoroutinesContextFacade> coroutineContextFacadeProvider;

  public SharedPreferenceMealRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextFacadeProvider = coroutineContextFacadeProvider;
  }

  @Override
  public SharedPreferenceMealRepository get() {
    return newInstance(contextProvider.get(), coroutineContextFacadeProvider.get());
  }

  public static SharedPreferenceMealRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    return new SharedPreferenceMealRepository_Factory(contextProvider, coroutineContextFacadeProvider);
  }

  /**
   * Usable without a factory when both values are at hand; get also goes through here.
   */
  public static SharedPreferenceMealRepository newInstance(Context context,
      CoroutinesContextFacade coroutineContextFacade) {
    return new SharedPreferenceMealRepository(context, coroutineContextFacade);
  }
}
