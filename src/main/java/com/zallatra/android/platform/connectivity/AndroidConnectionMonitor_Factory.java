/*
 * Supplies AndroidConnectionMonitor instances to Dagger, built from a Context and a
 * CoroutineScopeFacade. The factory only stores the two providers; get resolves both and passes
 * them to newInstance, which calls the constructor and can also build a monitor by hand.
 */
package com.zallatra.android.platform.connectivity;

import android.content.Context;

import com.zallatra.domain.base.CoroutineScopeFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidConnectionMonitor_Factory implements Factory<AndroidConnectionMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScopeFacade> contextFacadeProvider;

  public AndroidConnectionMonitor_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScopeFacade> contextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public AndroidConnectionMonitor get() {
    // Java evaluates arguments left to right, so the Context provider is asked first; every call
    // builds a new monitor.
    return newInstance(contextProvider.get(), contextFacadeProvider.get());
  }

  public static AndroidConnectionMonitor_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScopeFacade> contextFacadeProvider) {
    return new AndroidConnectionMonitor_Factory(contextProvider, contextFacadeProvider);
  }

  public static AndroidConnectionMonitor newInstance(Context context,
      CoroutineScopeFacade contextFacade) {
    return new AndroidConnectionMonitor(context, contextFacade);
  }
}
