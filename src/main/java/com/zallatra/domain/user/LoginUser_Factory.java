/*
 * Supplies LoginUser objects from six providers: ValidateEmail, UserPreferences, UserRepository,
 * UserEventsService, GetUserState and RegisterVoiceToken. get() resolves all six and hands them to
 * newInstance, which forwards them positionally to the LoginUser constructor. It takes
 * UserRepository, not the UserRepositoryCompat used by several sibling factories.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.repository.UserRepository;
import com.zallatra.domain.user.services.UserEventsService;
import com.zallatra.domain.voice.RegisterVoiceToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUser_Factory implements Factory<LoginUser> {
  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserEventsService> userEventsServiceProvider;

  /**
   * GetUserState precedes RegisterVoiceToken here, the reverse of SignUpUser_Factory, so the two
   * factories cannot share argument lists.
   */
  private final Provider<GetUserState> getUserStateProvider;

  private final Provider<RegisterVoiceToken> registerVoiceTokenProvider;

  public LoginUser_Factory(Provider<ValidateEmail> validateEmailProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserEventsService> userEventsServiceProvider,
      Provider<GetUserState> getUserStateProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider) {
    this.validateEmailProvider = validateEmailProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.userEventsServiceProvider = userEventsServiceProvider;
    this.getUserStateProvider = getUserStateProvider;
    this.registerVoiceTokenProvider = registerVoiceTokenProvider;
  }

  @Override
  public LoginUser get() {
    // Six provider calls per LoginUser, in declaration order; if any provider throws, the later
    // ones are skipped and no LoginUser is built.
    return newInstance(validateEmailProvider.get(), preferencesProvider.get(), repositoryProvider.get(), userEventsServiceProvider.get(), getUserStateProvider.get(), registerVoiceTokenProvider.get());
  }

  public static LoginUser_Factory create(Provider<ValidateEmail> validateEmailProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserEventsService> userEventsServiceProvider,
      Provider<GetUserState> getUserStateProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider) {
    // Each of the six parameter types is distinct, so a misordered argument is a compile error.
    return new LoginUser_Factory(validateEmailProvider, preferencesProvider, repositoryProvider, userEventsServiceProvider, getUserStateProvider, registerVoiceTokenProvider);
  }

  public static LoginUser newInstance(ValidateEmail validateEmail, UserPreferences preferences,
      UserRepository repository, UserEventsService userEventsService,
      GetUserState getUserState, RegisterVoiceToken registerVoiceToken) {
    // Changing the LoginUser constructor means updating this call, the fields, the constructor,
    // create() and get() together.
    return new LoginUser(validateEmail, preferences, repository, userEventsService, getUserState, registerVoiceToken);
  }
}
