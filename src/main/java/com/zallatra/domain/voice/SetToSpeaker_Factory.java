/*
 * Builds SetToSpeaker objects for Dagger. Every get() reads the voice repository provider once and
 * wraps the value in a new SetToSpeaker.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetToSpeaker_Factory implements Factory<SetToSpeaker> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  public SetToSpeaker_Factory(Provider<VoiceRepository> voiceRepositoryProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
  }

  @Override
  public SetToSpeaker get() {
    return newInstance(voiceRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call. VitalConditionPersistence_Factory is the only factory here
   * that shares one instance.
   */
  public static SetToSpeaker_Factory create(Provider<VoiceRepository> voiceRepositoryProvider) {
    return new SetToSpeaker_Factory(voiceRepositoryProvider);
  }

  public static SetToSpeaker newInstance(VoiceRepository voiceRepository) {
    return new SetToSpeaker(voiceRepository);
  }
}
