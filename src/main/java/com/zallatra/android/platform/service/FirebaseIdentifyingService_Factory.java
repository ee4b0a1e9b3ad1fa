/*
 * Builds FirebaseIdentifyingService objects from a coroutine context facade alone. Unlike most
 * factories in this package, it needs no ActivityProvider.
 */
package com.zallatra.android.platform.service;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseIdentifyingService_Factory implements Factory<FirebaseIdentifyingService> {
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public FirebaseIdentifyingService_Factory(
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public FirebaseIdentifyingService get() {
    // The facade is obtained from its provider at call time and passed to newInstance, so each
    // get() constructs a separate service.
    return newInstance(contextFacadeProvider.get());
  }

  public static FirebaseIdentifyingService_Factory create(
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new FirebaseIdentifyingService_Factory(contextFacadeProvider);
  }

  public static FirebaseIdentifyingService newInstance(CoroutinesContextFacade contextFacade) {
    return new FirebaseIdentifyingService(contextFacade);
  }
}
