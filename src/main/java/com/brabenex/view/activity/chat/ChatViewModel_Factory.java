/*
 * Builds ChatViewModel objects for Dagger through the Factory interface. The nine Providers are
 * stored by the constructor or by the static create method without being resolved. Each get() call
 * resolves all nine, left to right, and passes the results to newInstance, which calls the
 * ChatViewModel constructor. So every get() returns a freshly constructed ChatViewModel, while the
 * dependencies inside it are whatever the Providers return.
 */
package com.brabenex.view.activity.chat;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.chat.persistence.ChatPersistence;
import com.zallatra.domain.chat.repository.ChatPreferences;
import com.zallatra.domain.coach.GetCoachDetails;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.PhoneCallCoach;
import com.zallatra.domain.user.GetAppUser;
import com.zallatra.domain.voice.MakeCall;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Provider fields are final and hold no resolved values, so the factory can be created before
   * any of the chat dependencies exist.
   */
  private final Provider<MakeCall> makeCallProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<PhoneCallCoach> phoneCallCoachProvider;

  private final Provider<ChatPreferences> chatPreferencesProvider;

  private final Provider<GetAppUser> getAppUserProvider;

  private final Provider<GetCoachDetails> getCoachDetailsProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<ChatPersistence> chatPersistenceProvider;

  /**
   * Each parameter has a distinct Provider type, so a misordered argument list fails to compile.
   */
  public ChatViewModel_Factory(Provider<MakeCall> makeCallProvider,
      Provider<Metrics> metricsProvider, Provider<PhoneCallCoach> phoneCallCoachProvider,
      Provider<ChatPreferences> chatPreferencesProvider, Provider<GetAppUser> getAppUserProvider,
      Provider<GetCoachDetails> getCoachDetailsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ChatPersistence> chatPersistenceProvider) {
    this.makeCallProvider = makeCallProvider;
    this.metricsProvider = metricsProvider;
    this.phoneCallCoachProvider = phoneCallCoachProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
    this.getAppUserProvider = getAppUserProvider;
    this.getCoachDetailsProvider = getCoachDetailsProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.chatPersistenceProvider = chatPersistenceProvider;
  }

  @Override
  public ChatViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are queried in constructor
    // order; if one throws, the later ones are never called and no ChatViewModel is built.
    return newInstance(makeCallProvider.get(), metricsProvider.get(), phoneCallCoachProvider.get(), chatPreferencesProvider.get(), getAppUserProvider.get(), getCoachDetailsProvider.get(), getAppConfigsProvider.get(), voiceEventPersistenceProvider.get(), chatPersistenceProvider.get());
  }

  /**
   * Equivalent to the constructor; it performs no null or duplicate checks on the Providers it
   * receives.
   */
  public static ChatViewModel_Factory create(Provider<MakeCall> makeCallProvider,
      Provider<Metrics> metricsProvider, Provider<PhoneCallCoach> phoneCallCoachProvider,
      Provider<ChatPreferences> chatPreferencesProvider, Provider<GetAppUser> getAppUserProvider,
      Provider<GetCoachDetails> getCoachDetailsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ChatPersistence> chatPersistenceProvider) {
    return new ChatViewModel_Factory(makeCallProvider, metricsProvider, phoneCallCoachProvider, chatPreferencesProvider, getAppUserProvider, getCoachDetailsProvider, getAppConfigsProvider, voiceEventPersistenceProvider, chatPersistenceProvider);
  }

  /**
   * Static entry point that builds a ChatViewModel from already resolved objects, bypassing the
   * Providers. The argument order must match the ChatViewModel constructor, which it calls with
   * `new` every time.
   */
  public static ChatViewModel newInstance(MakeCall makeCall, Metrics metrics,
      PhoneCallCoach phoneCallCoach, ChatPreferences chatPreferences, GetAppUser getAppUser,
      GetCoachDetails getCoachDetails, GetAppConfigs getAppConfigs,
      VoiceEventPersistence voiceEventPersistence, ChatPersistence chatPersistence) {
    return new ChatViewModel(makeCall, metrics, phoneCallCoach, chatPreferences, getAppUser, getCoachDetails, getAppConfigs, voiceEventPersistence, chatPersistence);
  }
}
