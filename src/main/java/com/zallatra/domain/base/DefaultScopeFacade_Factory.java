/*
 * Builds DefaultScopeFacade objects for Dagger and pulls the CoroutinesContextFacade from an
 * injected provider at each request.
 */
package com.zallatra.domain.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultScopeFacade_Factory implements Factory<DefaultScopeFacade> {
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public DefaultScopeFacade_Factory(Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public DefaultScopeFacade get() {
    // The provider is asked again on every get(), so whether facades share one context depends on
    // what that provider returns.
    return newInstance(contextFacadeProvider.get());
  }

  public static DefaultScopeFacade_Factory create(
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new DefaultScopeFacade_Factory(contextFacadeProvider);
  }

  public static DefaultScopeFacade newInstance(CoroutinesContextFacade contextFacade) {
    return new DefaultScopeFacade(contextFacade);
  }
}
