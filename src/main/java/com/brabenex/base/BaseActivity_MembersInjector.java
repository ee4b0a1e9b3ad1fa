/*
 * Copies dependencies into a BaseActivity's fields. The constructor, or create, stores five
 * providers. injectMembers then calls get on each provider in a fixed order and passes the result
 * to the matching static setter, which assigns the field directly. The injector keeps only
 * providers and no per-activity state, so values are resolved each time injectMembers runs, not
 * when the injector is built.
 */
package com.brabenex.base;

import com.zallatra.domain.app.persistence.InteractionEventPersistence;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.initialization.RestartTimeOutScheduler;
import com.zallatra.domain.user.LogoutUser;
import com.brabenex.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the five fields declared on BaseActivity. Subclass injectors call the static helpers below
 * directly.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each field holds a provider rather than an instance, and get is called once per injectMembers
   * call.
   */
  private final Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider;

  private final Provider<InteractionEventPersistence> interactionEventPersistenceProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider, Provider<InteractionEventPersistence> interactionEventPersistenceProvider, Provider<LogoutUser> logoutUserProvider, Provider<CoroutinesContextFacade> contextFacadeProvider, Provider<Navigator> navigatorProvider) {
    // Stores the providers without calling them, so building the injector resolves nothing.
    this.restartTimeOutSchedulerProvider = restartTimeOutSchedulerProvider;
    this.interactionEventPersistenceProvider = interactionEventPersistenceProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<BaseActivity> create(Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider, Provider<InteractionEventPersistence> interactionEventPersistenceProvider, Provider<LogoutUser> logoutUserProvider, Provider<CoroutinesContextFacade> contextFacadeProvider, Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(restartTimeOutSchedulerProvider, interactionEventPersistenceProvider, logoutUserProvider, contextFacadeProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // If a get call throws, the fields set by earlier lines stay set and the later fields stay
    // unset.
    injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
    injectInteractionEventPersistence(instance, interactionEventPersistenceProvider.get());
    injectLogoutUser(instance, logoutUserProvider.get());
    injectContextFacade(instance, contextFacadeProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check, so the fields must be visible to
   * this package.
   */
  public static void injectRestartTimeOutScheduler(BaseActivity instance, RestartTimeOutScheduler restartTimeOutScheduler) {
    instance.restartTimeOutScheduler = restartTimeOutScheduler;
  }

  public static void injectInteractionEventPersistence(BaseActivity instance, InteractionEventPersistence interactionEventPersistence) {
    instance.interactionEventPersistence = interactionEventPersistence;
  }

  public static void injectLogoutUser(BaseActivity instance, LogoutUser logoutUser) {
    instance.logoutUser = logoutUser;
  }

  public static void injectContextFacade(BaseActivity instance, CoroutinesContextFacade contextFacade) {
    instance.contextFacade = contextFacade;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
