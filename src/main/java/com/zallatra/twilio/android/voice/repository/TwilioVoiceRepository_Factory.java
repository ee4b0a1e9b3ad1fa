/*
 * Creates TwilioVoiceRepository instances by calling its constructor with eleven dependencies,
 * each held behind its own provider. Unlike the module-based factories in the rest package, no
 * module is involved and no null check runs, because a constructor cannot return null. Building
 * the factory resolves nothing. Every get() resolves all eleven providers and builds a new
 * repository, so any reuse of one repository must come from whatever wraps this factory.
 */
package com.zallatra.twilio.android.voice.repository;

import android.content.Context;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.identification.UpdateIdentifier;
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.voice.GetVoiceToken;
import com.zallatra.domain.voice.SetVoiceToken;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;
import com.zallatra.domain.voice.repository.SoundPoolRepository;
import com.zallatra.rest.android.api.TwilioRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioVoiceRepository_Factory implements Factory<TwilioVoiceRepository> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved at each get()
   * and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TwilioRestClient> restClientProvider;

  private final Provider<GetVoiceToken> getVoiceTokenProvider;

  private final Provider<SetVoiceToken> setVoiceTokenProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<AppIdentifyingRepository> repositoryProvider;

  private final Provider<UpdateIdentifier> updateIdentifierProvider;

  private final Provider<SoundPoolRepository> soundPoolRepositoryProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

  public TwilioVoiceRepository_Factory(Provider<Context> contextProvider,
      Provider<TwilioRestClient> restClientProvider, Provider<GetVoiceToken> getVoiceTokenProvider,
      Provider<SetVoiceToken> setVoiceTokenProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<AppIdentifyingRepository> repositoryProvider,
      Provider<UpdateIdentifier> updateIdentifierProvider,
      Provider<SoundPoolRepository> soundPoolRepositoryProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.restClientProvider = restClientProvider;
    this.getVoiceTokenProvider = getVoiceTokenProvider;
    this.setVoiceTokenProvider = setVoiceTokenProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.updateIdentifierProvider = updateIdentifierProvider;
    this.soundPoolRepositoryProvider = soundPoolRepositoryProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
  }

  @Override
  public TwilioVoiceRepository get() {
    // The arguments are evaluated left to right in the constructor's parameter order. All eleven
    // types are distinct, so a swapped argument fails to compile rather than quietly passing the
    // wrong object.
    return newInstance(contextProvider.get(), restClientProvider.get(), getVoiceTokenProvider.get(), setVoiceTokenProvider.get(), userPreferencesProvider.get(), voiceEventPersistenceProvider.get(), repositoryProvider.get(), updateIdentifierProvider.get(), soundPoolRepositoryProvider.get(), coroutineScopeFacadeProvider.get(), coroutinesContextFacadeProvider.get());
  }

  /**
   * create takes the same eleven providers in the same order and forwards them unchanged to the
   * constructor.
   */
  public static TwilioVoiceRepository_Factory create(Provider<Context> contextProvider,
      Provider<TwilioRestClient> restClientProvider, Provider<GetVoiceToken> getVoiceTokenProvider,
      Provider<SetVoiceToken> setVoiceTokenProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<AppIdentifyingRepository> repositoryProvider,
      Provider<UpdateIdentifier> updateIdentifierProvider,
      Provider<SoundPoolRepository> soundPoolRepositoryProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider) {
    return new TwilioVoiceRepository_Factory(contextProvider, restClientProvider, getVoiceTokenProvider, setVoiceTokenProvider, userPreferencesProvider, voiceEventPersistenceProvider, repositoryProvider, updateIdentifierProvider, soundPoolRepositoryProvider, coroutineScopeFacadeProvider, coroutinesContextFacadeProvider);
  }

  /**
   * newInstance skips the providers entirely, so code that already holds the eleven objects can
   * build a repository directly. Adding or reordering a constructor parameter means changing this
   * method, create, the constructor and get() together.
   */
  public static TwilioVoiceRepository newInstance(Context context, TwilioRestClient restClient,
      GetVoiceToken getVoiceToken, SetVoiceToken setVoiceToken,
      UserPreferences userPreferences, VoiceEventPersistence voiceEventPersistence,
      AppIdentifyingRepository repository, UpdateIdentifier updateIdentifier,
      SoundPoolRepository soundPoolRepository, CoroutineScopeFacade coroutineScopeFacade,
      CoroutinesContextFacade coroutinesContextFacade) {
    // No null check is needed because new always yields an object. Any exception thrown by the
    // repository's constructor propagates out of get().
    return new TwilioVoiceRepository(context, restClient, getVoiceToken, setVoiceToken, userPreferences, voiceEventPersistence, repository, updateIdentifier, soundPoolRepository, coroutineScopeFacade, coroutinesContextFacade);
  }
}
