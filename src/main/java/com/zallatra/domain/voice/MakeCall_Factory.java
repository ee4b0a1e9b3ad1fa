/*
 * Builds MakeCall objects for Dagger from three providers: the voice repository, voice event
 * persistence and coach preferences from the coach domain. The providers are stored at
 * construction and read only inside get(), which calls each once, in that order, and hands the
 * values to newInstance. Each get() yields a new MakeCall.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.coach.repository.CoachPreferences;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;
import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeCall_Factory implements Factory<MakeCall> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  /**
   * This is the one dependency from outside the voice package. CancelCall and RejectCall take the
   * other two but not this one.
   */
  private final Provider<CoachPreferences> coachPreferencesProvider;

  public MakeCall_Factory(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<CoachPreferences> coachPreferencesProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.coachPreferencesProvider = coachPreferencesProvider;
  }

  @Override
  public MakeCall get() {
    return newInstance(voiceRepositoryProvider.get(), voiceEventPersistenceProvider.get(), coachPreferencesProvider.get());
  }

  public static MakeCall_Factory create(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<CoachPreferences> coachPreferencesProvider) {
    return new MakeCall_Factory(voiceRepositoryProvider, voiceEventPersistenceProvider, coachPreferencesProvider);
  }

  /**
   * Static path for callers that already hold the three values. It skips the providers and just
   * calls the MakeCall constructor.
   */
  public static MakeCall newInstance(VoiceRepository voiceRepository,
      VoiceEventPersistence voiceEventPersistence, CoachPreferences coachPreferences) {
    return new MakeCall(voiceRepository, voiceEventPersistence, coachPreferences);
  }
}
