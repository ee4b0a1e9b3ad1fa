/*
 * Builds RejectCall objects for Dagger from a voice repository provider and a voice event
 * persistence provider, using the same dependencies and order as CancelCall_Factory.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.voice.persistence.VoiceEventPersistence;
import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectCall_Factory implements Factory<RejectCall> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  public RejectCall_Factory(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
  }

  @Override
  public RejectCall get() {
    // Each call reads both providers afresh and constructs a new RejectCall. This factory caches
    // no instance.
    return newInstance(voiceRepositoryProvider.get(), voiceEventPersistenceProvider.get());
  }

  public static RejectCall_Factory create(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider) {
    return new RejectCall_Factory(voiceRepositoryProvider, voiceEventPersistenceProvider);
  }

  /**
   * The argument order, repository then persistence, must match the RejectCall constructor.
   */
  public static RejectCall newInstance(VoiceRepository voiceRepository,
      VoiceEventPersistence voiceEventPersistence) {
    return new RejectCall(voiceRepository, voiceEventPersistence);
  }
}
