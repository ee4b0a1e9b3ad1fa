/*
 * Supplies RemoteTaskRepository to Dagger from six providers: an Android Context, a
 * TwinRestClient, a CoroutinesContextFacade, UserPreferences, GetProfileDetails and GetAppConfigs.
 * The constructor and create only store these providers, and get() resolves all six in parameter
 * order before calling newInstance. Context leads the parameter list here, whereas several other
 * factories in this package start with the rest client. Argument order must therefore be checked
 * against each repository constructor rather than copied between factories.
 */
package com.zallatra.remote.repositories;

import android.content.Context;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteTaskRepository_Factory implements Factory<RemoteTaskRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  public RemoteTaskRepository_Factory(Provider<Context> contextProvider,
      Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider) {
    this.contextProvider = contextProvider;
    this.restClientProvider = restClientProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
  }

  /**
   * Each call resolves the GetProfileDetails and GetAppConfigs objects again along with the other
   * four, then builds a new repository. The factory itself caches nothing.
   */
  @Override
  public RemoteTaskRepository get() {
    return newInstance(contextProvider.get(), restClientProvider.get(), contextFacadeProvider.get(), userPreferencesProvider.get(), getProfileDetailsProvider.get(), getAppConfigsProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order, so callers need not use
   * new directly.
   */
  public static RemoteTaskRepository_Factory create(Provider<Context> contextProvider,
      Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider) {
    return new RemoteTaskRepository_Factory(contextProvider, restClientProvider, contextFacadeProvider, userPreferencesProvider, getProfileDetailsProvider, getAppConfigsProvider);
  }

  public static RemoteTaskRepository newInstance(Context context, TwinRestClient restClient,
      CoroutinesContextFacade contextFacade, UserPreferences userPreferences,
      GetProfileDetails getProfileDetails, GetAppConfigs getAppConfigs) {
    return new RemoteTaskRepository(context, restClient, contextFacade, userPreferences, getProfileDetails, getAppConfigs);
  }
}
