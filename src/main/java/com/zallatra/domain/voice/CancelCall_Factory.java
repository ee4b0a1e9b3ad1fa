/*
 * Builds CancelCall objects for Dagger from a voice repository provider and a voice event
 * persistence provider. Every get() takes one value from each and passes them to the CancelCall
 * constructor.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.voice.persistence.VoiceEventPersistence;
import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCall_Factory implements Factory<CancelCall> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  public CancelCall_Factory(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
  }

  @Override
  public CancelCall get() {
    // The repository comes first here, which is the reverse of AcceptCall_Factory's order but
    // matches CancelCall's own constructor.
    return newInstance(voiceRepositoryProvider.get(), voiceEventPersistenceProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers are stored, not invoked, so create() itself
   * builds no dependencies.
   */
  public static CancelCall_Factory create(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider) {
    return new CancelCall_Factory(voiceRepositoryProvider, voiceEventPersistenceProvider);
  }

  public static CancelCall newInstance(VoiceRepository voiceRepository,
      VoiceEventPersistence voiceEventPersistence) {
    return new CancelCall(voiceRepository, voiceEventPersistence);
  }
}
