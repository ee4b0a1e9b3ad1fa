/*
 * Builds SumoUploader objects from a TwinRestClient, UserPreferences and a
 * CoroutinesContextFacade. The providers are captured at construction and are not touched until
 * get runs. Each get call then requests one value from each, in that order, and passes them to
 * newInstance, which returns a new uploader.
 */
package com.zallatra.filelogger.internal;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SumoUploader_Factory implements Factory<SumoUploader> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  /**
   * Only references are stored here; the constructor does not call the providers.
   */
  public SumoUploader_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.restClientProvider = restClientProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public SumoUploader get() {
    // Arguments are evaluated left to right, so the rest client is requested first. An exception
    // from any provider leaves no uploader created.
    return newInstance(restClientProvider.get(), userPreferencesProvider.get(), contextFacadeProvider.get());
  }

  public static SumoUploader_Factory create(Provider<TwinRestClient> restClientProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SumoUploader_Factory(restClientProvider, userPreferencesProvider, contextFacadeProvider);
  }

  /**
   * The three parameter types differ, so a misordered call is a compile error rather than a wrong
   * wiring.
   */
  public static SumoUploader newInstance(TwinRestClient restClient,
      UserPreferences userPreferences, CoroutinesContextFacade contextFacade) {
    return new SumoUploader(restClient, userPreferences, contextFacade);
  }
}
