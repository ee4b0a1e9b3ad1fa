/*
 * Supplies SignUpUser objects from seven providers: email and password validators,
 * UserPreferences, UserRepository, UserEventsService, RegisterVoiceToken and GetUserState. get()
 * resolves all seven and passes them positionally through newInstance to the SignUpUser
 * constructor. Its dependency list matches LoginUser_Factory's, plus ValidatePassword, but the
 * order differs, so code copied between the two needs its argument order checked.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.repository.UserRepository;
import com.zallatra.domain.user.services.UserEventsService;
import com.zallatra.domain.voice.RegisterVoiceToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUser_Factory implements Factory<SignUpUser> {
  private final Provider<ValidateEmail> validateEmailProvider;

  /**
   * The only dependency SignUpUser adds over LoginUser.
   */
  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserEventsService> userEventsServiceProvider;

  /**
   * RegisterVoiceToken precedes GetUserState here, the opposite of LoginUser_Factory.
   */
  private final Provider<RegisterVoiceToken> registerVoiceTokenProvider;

  private final Provider<GetUserState> getUserStateProvider;

  public SignUpUser_Factory(Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserEventsService> userEventsServiceProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider,
      Provider<GetUserState> getUserStateProvider) {
    this.validateEmailProvider = validateEmailProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.userEventsServiceProvider = userEventsServiceProvider;
    this.registerVoiceTokenProvider = registerVoiceTokenProvider;
    this.getUserStateProvider = getUserStateProvider;
  }

  @Override
  public SignUpUser get() {
    // Seven provider calls per SignUpUser, in declaration order; an exception from one provider
    // skips the rest.
    return newInstance(validateEmailProvider.get(), validatePasswordProvider.get(), preferencesProvider.get(), repositoryProvider.get(), userEventsServiceProvider.get(), registerVoiceTokenProvider.get(), getUserStateProvider.get());
  }

  public static SignUpUser_Factory create(Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserEventsService> userEventsServiceProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider,
      Provider<GetUserState> getUserStateProvider) {
    // All seven parameter types differ, so a misordered argument will not compile.
    return new SignUpUser_Factory(validateEmailProvider, validatePasswordProvider, preferencesProvider, repositoryProvider, userEventsServiceProvider, registerVoiceTokenProvider, getUserStateProvider);
  }

  public static SignUpUser newInstance(ValidateEmail validateEmail,
      ValidatePassword validatePassword, UserPreferences preferences, UserRepository repository,
      UserEventsService userEventsService, RegisterVoiceToken registerVoiceToken,
      GetUserState getUserState) {
    // Keep this argument order in step with the SignUpUser constructor; get(), create() and the
    // fields all follow it.
    return new SignUpUser(validateEmail, validatePassword, preferences, repository, userEventsService, registerVoiceToken, getUserState);
  }
}
