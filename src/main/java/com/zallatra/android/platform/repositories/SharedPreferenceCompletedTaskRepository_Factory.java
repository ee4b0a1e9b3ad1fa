/*
 * Supplies SharedPreferenceCompletedTaskRepository instances to Dagger, each built from a Context
 * and a CoroutinesContextFacade. The factory stores the two providers; get resolves them and
 * passes the values to newInstance, which calls the constructor and also serves callers that
 * already hold both values.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceCompletedTaskRepository_Factory implements Factory<SharedPreferenceCompletedTaskRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get, after the Context provider, since Java evaluates arguments left to
   * right.
   */
  private final Provider<CoroutinesContextFacade> coroutineContextFacadeProvider;

  public SharedPreferenceCompletedTaskRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextFacadeProvider = coroutineContextFacadeProvider;
  }

  @Override
  public SharedPreferenceCompletedTaskRepository get() {
    // Each call yields a new repository; the factory keeps no instance.
    return newInstance(contextProvider.get(), coroutineContextFacadeProvider.get());
  }

  public static SharedPreferenceCompletedTaskRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    return new SharedPreferenceCompletedTaskRepository_Factory(contextProvider, coroutineContextFacadeProvider);
  }

  public static SharedPreferenceCompletedTaskRepository newInstance(Context context,
      CoroutinesContextFacade coroutineContextFacade) {
    return new SharedPreferenceCompletedTaskRepository(context, coroutineContextFacade);
  }
}
