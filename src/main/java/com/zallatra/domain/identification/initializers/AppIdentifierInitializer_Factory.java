/*
 * Creates AppIdentifierInitializer instances for Dagger's Factory interface from four providers:
 * an identifying repository, a user repository, an identifying service and a coroutine scope
 * facade. The static create method only wraps the providers. get resolves them in that declared
 * order and hands the results to newInstance, which is the single place where the constructor is
 * called.
 */
package com.zallatra.domain.identification.initializers;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository;
import com.zallatra.domain.identification.services.AppIdentifyingService;
import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppIdentifierInitializer_Factory implements Factory<AppIdentifierInitializer> {
  private final Provider<AppIdentifyingRepository> repositoryProvider;

  private final Provider<UserRepositoryCompat> userRepositoryProvider;

  private final Provider<AppIdentifyingService> serviceProvider;

  private final Provider<CoroutineScopeFacade> scopeFacadeProvider;

  public AppIdentifierInitializer_Factory(Provider<AppIdentifyingRepository> repositoryProvider,
      Provider<UserRepositoryCompat> userRepositoryProvider,
      Provider<AppIdentifyingService> serviceProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.scopeFacadeProvider = scopeFacadeProvider;
  }

  @Override
  public AppIdentifierInitializer get() {
    // Nothing is cached here, so every call yields a new AppIdentifierInitializer. Whether the
    // four dependencies are shared between calls depends only on what each provider returns.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), serviceProvider.get(), scopeFacadeProvider.get());
  }

  public static AppIdentifierInitializer_Factory create(
      Provider<AppIdentifyingRepository> repositoryProvider,
      Provider<UserRepositoryCompat> userRepositoryProvider,
      Provider<AppIdentifyingService> serviceProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider) {
    return new AppIdentifierInitializer_Factory(repositoryProvider, userRepositoryProvider, serviceProvider, scopeFacadeProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the initializer directly, without
   * providers. The parameter order mirrors the constructor's.
   */
  public static AppIdentifierInitializer newInstance(AppIdentifyingRepository repository,
      UserRepositoryCompat userRepository, AppIdentifyingService identifyingService,
      CoroutineScopeFacade scopeFacade) {
    return new AppIdentifierInitializer(repository, userRepository, identifyingService, scopeFacade);
  }
}
