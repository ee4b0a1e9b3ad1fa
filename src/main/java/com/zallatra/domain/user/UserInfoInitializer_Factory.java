/*
 * Assembles UserInfoInitializer for Dagger from four providers: the app-user lookup, a set of
 * UserAwareService instances, a coroutine scope wrapper and the status-topic subscriber. The
 * constructor or create() captures the providers. They are resolved only inside get(), which
 * forwards the four results to newInstance() and through it to the UserInfoInitializer
 * constructor.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.user.services.UserAwareService;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class UserInfoInitializer_Factory implements Factory<UserInfoInitializer> {
  private final Provider<GetAppUser> getAppUserProvider;

  /**
   * Yields the whole Set of services in one call, so the initializer receives exactly the members
   * that the binding contributed.
   */
  private final Provider<Set<UserAwareService>> servicesProvider;

  private final Provider<CoroutineScopeFacade> scopeFacadeProvider;

  private final Provider<SubscribeToUserStatusTopic> subscribeToUserStatusTopicProvider;

  public UserInfoInitializer_Factory(Provider<GetAppUser> getAppUserProvider,
      Provider<Set<UserAwareService>> servicesProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider,
      Provider<SubscribeToUserStatusTopic> subscribeToUserStatusTopicProvider) {
    this.getAppUserProvider = getAppUserProvider;
    this.servicesProvider = servicesProvider;
    this.scopeFacadeProvider = scopeFacadeProvider;
    this.subscribeToUserStatusTopicProvider = subscribeToUserStatusTopicProvider;
  }

  @Override
  public UserInfoInitializer get() {
    // One get() call resolves each provider once, in parameter order. Repeated calls create a new
    // initializer each time.
    return newInstance(getAppUserProvider.get(), servicesProvider.get(), scopeFacadeProvider.get(), subscribeToUserStatusTopicProvider.get());
  }

  public static UserInfoInitializer_Factory create(Provider<GetAppUser> getAppUserProvider,
      Provider<Set<UserAwareService>> servicesProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider,
      Provider<SubscribeToUserStatusTopic> subscribeToUserStatusTopicProvider) {
    return new UserInfoInitializer_Factory(getAppUserProvider, servicesProvider, scopeFacadeProvider, subscribeToUserStatusTopicProvider);
  }

  public static UserInfoInitializer newInstance(GetAppUser getAppUser,
      Set<UserAwareService> services, CoroutineScopeFacade scopeFacade,
      SubscribeToUserStatusTopic subscribeToUserStatusTopic) {
    return new UserInfoInitializer(getAppUser, services, scopeFacade, subscribeToUserStatusTopic);
  }
}
