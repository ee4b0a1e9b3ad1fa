/*
 * Builds GetVoiceToken objects for Dagger from a single VoiceTokenRepository provider, which each
 * get() reads once to wrap the value in a new GetVoiceToken.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.voice.repository.VoiceTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVoiceToken_Factory implements Factory<GetVoiceToken> {
  private final Provider<VoiceTokenRepository> voiceTokenRepositoryProvider;

  public GetVoiceToken_Factory(Provider<VoiceTokenRepository> voiceTokenRepositoryProvider) {
    this.voiceTokenRepositoryProvider = voiceTokenRepositoryProvider;
  }

  @Override
  public GetVoiceToken get() {
    return newInstance(voiceTokenRepositoryProvider.get());
  }

  public static GetVoiceToken_Factory create(
      Provider<VoiceTokenRepository> voiceTokenRepositoryProvider) {
    return new GetVoiceToken_Factory(voiceTokenRepositoryProvider);
  }

  /**
   * Takes the same single dependency type as SetVoiceToken_Factory, since both use cases read from
   * a VoiceTokenRepository.
   */
  public static GetVoiceToken newInstance(VoiceTokenRepository voiceTokenRepository) {
    return new GetVoiceToken(voiceTokenRepository);
  }
}
