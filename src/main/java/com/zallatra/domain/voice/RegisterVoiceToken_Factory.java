/*
 * Builds RegisterVoiceToken objects for Dagger from a coroutine scope facade, GetAppConfigs and
 * the voice repository. get() reads the three providers in that order and passes the values to
 * newInstance. The resulting use case is itself a dependency of AcceptCall_Factory, which receives
 * it through a Provider<RegisterVoiceToken>.
 */
package com.zallatra.domain.voice;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.voice.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterVoiceToken_Factory implements Factory<RegisterVoiceToken> {
  private final Provider<CoroutineScopeFacade> scopeFacadeProvider;

  /**
   * This dependency is another use case, from the app package, rather than a repository.
   */
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<VoiceRepository> voiceRepositoryProvider;

  public RegisterVoiceToken_Factory(Provider<CoroutineScopeFacade> scopeFacadeProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<VoiceRepository> voiceRepositoryProvider) {
    this.scopeFacadeProvider = scopeFacadeProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.voiceRepositoryProvider = voiceRepositoryProvider;
  }

  @Override
  public RegisterVoiceToken get() {
    // If any provider throws, the exception propagates and no RegisterVoiceToken is built. The
    // providers before the failing one have already been called.
    return newInstance(scopeFacadeProvider.get(), getAppConfigsProvider.get(), voiceRepositoryProvider.get());
  }

  public static RegisterVoiceToken_Factory create(Provider<CoroutineScopeFacade> scopeFacadeProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<VoiceRepository> voiceRepositoryProvider) {
    return new RegisterVoiceToken_Factory(scopeFacadeProvider, getAppConfigsProvider, voiceRepositoryProvider);
  }

  public static RegisterVoiceToken newInstance(CoroutineScopeFacade scopeFacade,
      GetAppConfigs getAppConfigs, VoiceRepository voiceRepository) {
    return new RegisterVoiceToken(scopeFacade, getAppConfigs, voiceRepository);
  }
}
