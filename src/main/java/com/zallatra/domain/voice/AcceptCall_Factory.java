/*
 * Builds AcceptCall objects for Dagger from four providers: voice event persistence, the voice
 * repository, RegisterVoiceToken and a CoroutineScopeFacade. The constructor only stores the
 * providers and resolves nothing. Values are read only when get() runs, which asks each provider
 * once and passes the results to newInstance, which calls the AcceptCall constructor. Every get()
 * constructs a new AcceptCall.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;
import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptCall_Factory implements Factory<AcceptCall> {
  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<VoiceRepository> voiceRepositoryProvider;

  /**
   * This dependency is another use case from this package, not a repository.
   */
  private final Provider<RegisterVoiceToken> registerVoiceTokenProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  public AcceptCall_Factory(Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider) {
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.voiceRepositoryProvider = voiceRepositoryProvider;
    this.registerVoiceTokenProvider = registerVoiceTokenProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
  }

  @Override
  public AcceptCall get() {
    // Providers are read left to right. If one throws, the exception propagates, no AcceptCall is
    // created, and the providers before it have already been called.
    return newInstance(voiceEventPersistenceProvider.get(), voiceRepositoryProvider.get(), registerVoiceTokenProvider.get(), coroutineScopeFacadeProvider.get());
  }

  /**
   * Static entry point that returns a new factory on each call, unlike the single shared instance
   * kept by VitalConditionPersistence_Factory.
   */
  public static AcceptCall_Factory create(
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<RegisterVoiceToken> registerVoiceTokenProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider) {
    return new AcceptCall_Factory(voiceEventPersistenceProvider, voiceRepositoryProvider, registerVoiceTokenProvider, coroutineScopeFacadeProvider);
  }

  /**
   * Lets a caller that already holds all four values skip the providers. Its argument order
   * mirrors the AcceptCall constructor.
   */
  public static AcceptCall newInstance(VoiceEventPersistence voiceEventPersistence,
      VoiceRepository voiceRepository, RegisterVoiceToken registerVoiceToken,
      CoroutineScopeFacade coroutineScopeFacade) {
    return new AcceptCall(voiceEventPersistence, voiceRepository, registerVoiceToken, coroutineScopeFacade);
  }
}
