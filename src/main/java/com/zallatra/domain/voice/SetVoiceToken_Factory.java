/*
 * Builds SetVoiceToken objects for Dagger from a VoiceTokenRepository provider, the same
 * dependency GetVoiceToken_Factory uses. Each get() reads it once and constructs a new
 * SetVoiceToken.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.voice.repository.VoiceTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVoiceToken_Factory implements Factory<SetVoiceToken> {
  private final Provider<VoiceTokenRepository> voiceTokenRepositoryProvider;

  public SetVoiceToken_Factory(Provider<VoiceTokenRepository> voiceTokenRepositoryProvider) {
    this.voiceTokenRepositoryProvider = voiceTokenRepositoryProvider;
  }

  @Override
  public SetVoiceToken get() {
    return newInstance(voiceTokenRepositoryProvider.get());
  }

  public static SetVoiceToken_Factory create(
      Provider<VoiceTokenRepository> voiceTokenRepositoryProvider) {
    return new SetVoiceToken_Factory(voiceTokenRepositoryProvider);
  }

  /**
   * Static path for a caller that already has the repository, skipping both the provider and the
   * factory instance.
   */
  public static SetVoiceToken newInstance(VoiceTokenRepository voiceTokenRepository) {
    return new SetVoiceToken(voiceTokenRepository);
  }
}
