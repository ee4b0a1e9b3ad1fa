/*
 * Builds MuteCall objects for Dagger, each from one value read from the voice repository provider
 * on every get().
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuteCall_Factory implements Factory<MuteCall> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  public MuteCall_Factory(Provider<VoiceRepository> voiceRepositoryProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
  }

  @Override
  public MuteCall get() {
    return newInstance(voiceRepositoryProvider.get());
  }

  /**
   * Has the same shape as SetToSpeaker_Factory: one repository provider, stored here and read only
   * when get() runs.
   */
  public static MuteCall_Factory create(Provider<VoiceRepository> voiceRepositoryProvider) {
    return new MuteCall_Factory(voiceRepositoryProvider);
  }

  public static MuteCall newInstance(VoiceRepository voiceRepository) {
    return new MuteCall(voiceRepository);
  }
}
