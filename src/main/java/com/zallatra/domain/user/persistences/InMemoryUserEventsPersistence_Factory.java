/*
 * Builds InMemoryUserEventsPersistence instances for Dagger from a CoroutinesContextFacade
 * provider. The factory holds only that provider. get() resolves it and passes the result to
 * newInstance(), the only place in this file that calls the constructor.
 */
package com.zallatra.domain.user.persistences;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryUserEventsPersistence_Factory implements Factory<InMemoryUserEventsPersistence> {
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public InMemoryUserEventsPersistence_Factory(
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public InMemoryUserEventsPersistence get() {
    // Every call constructs a new persistence object. Any in-memory state shared between callers
    // must therefore come from how the binding is scoped, not from this factory.
    return newInstance(contextFacadeProvider.get());
  }

  public static InMemoryUserEventsPersistence_Factory create(
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new InMemoryUserEventsPersistence_Factory(contextFacadeProvider);
  }

  public static InMemoryUserEventsPersistence newInstance(
      CoroutinesContextFacade contextFacade) {
    return new InMemoryUserEventsPersistence(contextFacade);
  }
}
