/*
 * Supplies UpdateExistingUser objects to Dagger from providers of user preferences, a user events
 * service and a voice-token registrar. The constructor or the static create() captures the three
 * providers. get() resolves them in constructor order and passes them to newInstance().
 * newInstance() is the only place in this file that calls the UpdateExistingUser constructor, so
 * it can also be used directly when the dependencies are already at hand.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.services.UserEventsService;
import com.zallatra.domain.voice.RegisterVoiceToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateExistingUser_Factory implements Factory<UpdateExistingUser> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<UserEventsService> userEventsServiceProvider;

  private final Provider<RegisterVoiceToken> registerVoiceTokenProvider;

  public UpdateExistingUser_Factory(Provider<UserPreferences> preferencesProvider,
      Provider<UserEventsService> userEventsServiceProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userEventsServiceProvider = userEventsServiceProvider;
    this.registerVoiceTokenProvider = registerVoiceTokenProvider;
  }

  @Override
  public UpdateExistingUser get() {
    // Calls the providers in a fixed order: preferences first, then the events service, then the
    // voice token, because Java evaluates arguments left to right.
    return newInstance(preferencesProvider.get(), userEventsServiceProvider.get(), registerVoiceTokenProvider.get());
  }

  public static UpdateExistingUser_Factory create(Provider<UserPreferences> preferencesProvider,
      Provider<UserEventsService> userEventsServiceProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider) {
    return new UpdateExistingUser_Factory(preferencesProvider, userEventsServiceProvider, registerVoiceTokenProvider);
  }

  public static UpdateExistingUser newInstance(UserPreferences preferences,
      UserEventsService userEventsService, RegisterVoiceToken registerVoiceToken) {
    return new UpdateExistingUser(preferences, userEventsService, registerVoiceToken);
  }
}
