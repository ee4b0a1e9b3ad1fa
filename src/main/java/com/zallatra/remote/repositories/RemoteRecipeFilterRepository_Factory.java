/*
 * Assembles RemoteRecipeFilterRepository for Dagger from five providers: the coroutine context,
 * the TwinRestClient, recipe preferences, the app config preference repository and the user
 * repository. Unlike the two-dependency factories in this package, the coroutine context comes
 * first here. That order runs unchanged through the fields, the constructor, create, get() and
 * newInstance. The constructor only stores the providers, and get() resolves all five from left to
 * right and builds a new repository each time.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.food.repository.RecipePreferences;
import com.zallatra.domain.user.repository.UserRepository;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRecipeFilterRepository_Factory implements Factory<RemoteRecipeFilterRepository> {
  private final Provider<CoroutinesContextFacade> coroutinesContextProvider;

  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<RecipePreferences> recipePreferencesProvider;

  private final Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameters line up one-to-one with the fields, and no provider is called here.
   */
  public RemoteRecipeFilterRepository_Factory(
      Provider<CoroutinesContextFacade> coroutinesContextProvider,
      Provider<TwinRestClient> restClientProvider,
      Provider<RecipePreferences> recipePreferencesProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.coroutinesContextProvider = coroutinesContextProvider;
    this.restClientProvider = restClientProvider;
    this.recipePreferencesProvider = recipePreferencesProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * If any provider throws, the providers later in the argument list are not called and no
   * repository is built.
   */
  @Override
  public RemoteRecipeFilterRepository get() {
    return newInstance(coroutinesContextProvider.get(), restClientProvider.get(), recipePreferencesProvider.get(), appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RemoteRecipeFilterRepository_Factory create(
      Provider<CoroutinesContextFacade> coroutinesContextProvider,
      Provider<TwinRestClient> restClientProvider,
      Provider<RecipePreferences> recipePreferencesProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RemoteRecipeFilterRepository_Factory(coroutinesContextProvider, restClientProvider, recipePreferencesProvider, appConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies in the exact order the repository constructor takes them, so
   * callers that already hold instances can bypass the providers.
   */
  public static RemoteRecipeFilterRepository newInstance(CoroutinesContextFacade coroutinesContext,
      TwinRestClient restClient, RecipePreferences recipePreferences,
      AppConfigPreferenceRepository appConfigRepository, UserRepository userRepository) {
    return new RemoteRecipeFilterRepository(coroutinesContext, restClient, recipePreferences, appConfigRepository, userRepository);
  }
}
