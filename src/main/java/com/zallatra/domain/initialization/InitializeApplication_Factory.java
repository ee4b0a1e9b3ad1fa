/*
 * Builds InitializeApplication from two sets of initializers, AppInitializer and
 * AppMainInitializer, plus a CoroutinesContextFacade, each obtained through its own provider. get
 * fetches the three values in that order and forwards them unchanged to newInstance. This factory
 * neither inspects nor filters the sets.
 */
package com.zallatra.domain.initialization;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InitializeApplication_Factory implements Factory<InitializeApplication> {
  /**
   * Holds a provider of the whole Set rather than of single items, so the set's membership is
   * whatever that provider returns at each get call.
   */
  private final Provider<Set<AppInitializer>> initializersProvider;

  private final Provider<Set<AppMainInitializer>> mainInitializersProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public InitializeApplication_Factory(Provider<Set<AppInitializer>> initializersProvider,
      Provider<Set<AppMainInitializer>> mainInitializersProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.initializersProvider = initializersProvider;
    this.mainInitializersProvider = mainInitializersProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public InitializeApplication get() {
    // An empty set from either provider reaches the constructor unchanged, since nothing here
    // checks size or contents.
    return newInstance(initializersProvider.get(), mainInitializersProvider.get(), contextFacadeProvider.get());
  }

  public static InitializeApplication_Factory create(
      Provider<Set<AppInitializer>> initializersProvider,
      Provider<Set<AppMainInitializer>> mainInitializersProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new InitializeApplication_Factory(initializersProvider, mainInitializersProvider, contextFacadeProvider);
  }

  public static InitializeApplication newInstance(Set<AppInitializer> initializers,
      Set<AppMainInitializer> mainInitializers, CoroutinesContextFacade contextFacade) {
    return new InitializeApplication(initializers, mainInitializers, contextFacade);
  }
}
