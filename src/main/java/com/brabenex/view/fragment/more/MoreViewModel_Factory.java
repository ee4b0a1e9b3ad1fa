/*
 * Builds MoreViewModel instances from eighteen stored providers, covering AccountManagementRepo,
 * MakeCall, PhoneCallCoach, PhoneCallClinicalCare, Metrics, VoiceEventPersistence,
 * ChatPreferences, UserPreferences, CoachPreferences, GetEncryptionCipher, EncryptData,
 * GetEncryptedData, ClearCryptoKeys, LogoutUser, GetAppConfigs, ChatPersistence,
 * SupportPreferences and SensorPairUseCase. The constructor or create stores them, and get() pulls
 * one value from each and passes them through newInstance to the MoreViewModel constructor. The
 * same MoreViewModel is also what MoreFragment_MembersInjector asks its view model provider for,
 * so that provider is typically backed by this factory.
 */
package com.brabenex.view.fragment.more;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.GetEncryptedData;
import com.zallatra.domain.chat.persistence.ChatPersistence;
import com.zallatra.domain.chat.repository.ChatPreferences;
import com.zallatra.domain.coach.repository.CoachPreferences;
import com.zallatra.domain.crypto.ClearCryptoKeys;
import com.zallatra.domain.crypto.EncryptData;
import com.zallatra.domain.crypto.GetEncryptionCipher;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.PhoneCallClinicalCare;
import com.zallatra.domain.settings.PhoneCallCoach;
import com.zallatra.domain.settings.repository.SupportPreferences;
import com.zallatra.domain.user.LogoutUser;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.voice.MakeCall;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;
import com.brabenex.network.repos.AccountManagementRepo;
import com.brabenex.sensors.usecases.SensorPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Dagger Factory and so as a Provider<MoreViewModel>. It holds only provider references
 * and never keeps a built view model between calls.
 */
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Supplies the AccountManagementRepo that newInstance receives as repository, the first
   * constructor argument. The field name does not follow the type name.
   */
  private final Provider<AccountManagementRepo> repositoryProvider;

  private final Provider<MakeCall> makeCallProvider;

  private final Provider<PhoneCallCoach> phoneCallCoachProvider;

  private final Provider<PhoneCallClinicalCare> phoneCallClinicalCareProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<ChatPreferences> chatPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoachPreferences> coachPreferencesProvider;

  private final Provider<GetEncryptionCipher> getEncryptionCipherProvider;

  private final Provider<EncryptData> encryptDataProvider;

  private final Provider<GetEncryptedData> getEncryptedDataProvider;

  private final Provider<ClearCryptoKeys> clearCryptoKeysProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ChatPersistence> chatPersistenceProvider;

  private final Provider<SupportPreferences> supportPreferencesProvider;

  private final Provider<SensorPairUseCase> sensorPairUseCaseProvider;

  /**
   * Stores the eighteen providers without null checks. A missing binding shows up only when get()
   * dereferences the null provider.
   */
  public MoreViewModel_Factory(Provider<AccountManagementRepo> repositoryProvider,
      Provider<MakeCall> makeCallProvider, Provider<PhoneCallCoach> phoneCallCoachProvider,
      Provider<PhoneCallClinicalCare> phoneCallClinicalCareProvider,
      Provider<Metrics> metricsProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ChatPreferences> chatPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<GetEncryptionCipher> getEncryptionCipherProvider,
      Provider<EncryptData> encryptDataProvider,
      Provider<GetEncryptedData> getEncryptedDataProvider,
      Provider<ClearCryptoKeys> clearCryptoKeysProvider, Provider<LogoutUser> logoutUserProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ChatPersistence> chatPersistenceProvider,
      Provider<SupportPreferences> supportPreferencesProvider,
      Provider<SensorPairUseCase> sensorPairUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.makeCallProvider = makeCallProvider;
    this.phoneCallCoachProvider = phoneCallCoachProvider;
    this.phoneCallClinicalCareProvider = phoneCallClinicalCareProvider;
    this.metricsProvider = metricsProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.coachPreferencesProvider = coachPreferencesProvider;
    this.getEncryptionCipherProvider = getEncryptionCipherProvider;
    this.encryptDataProvider = encryptDataProvider;
    this.getEncryptedDataProvider = getEncryptedDataProvider;
    this.clearCryptoKeysProvider = clearCryptoKeysProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.chatPersistenceProvider = chatPersistenceProvider;
    this.supportPreferencesProvider = supportPreferencesProvider;
    this.sensorPairUseCaseProvider = sensorPairUseCaseProvider;
  }

  @Override
  public MoreViewModel get() {
    return newInstance(repositoryProvider.get(), makeCallProvider.get(), phoneCallCoachProvider.get(), phoneCallClinicalCareProvider.get(), metricsProvider.get(), voiceEventPersistenceProvider.get(), chatPreferencesProvider.get(), userPreferencesProvider.get(), coachPreferencesProvider.get(), getEncryptionCipherProvider.get(), encryptDataProvider.get(), getEncryptedDataProvider.get(), clearCryptoKeysProvider.get(), logoutUserProvider.get(), getAppConfigsProvider.get(), chatPersistenceProvider.get(), supportPreferencesProvider.get(), sensorPairUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same providers in the same order and adding
   * nothing.
   */
  public static MoreViewModel_Factory create(Provider<AccountManagementRepo> repositoryProvider,
      Provider<MakeCall> makeCallProvider, Provider<PhoneCallCoach> phoneCallCoachProvider,
      Provider<PhoneCallClinicalCare> phoneCallClinicalCareProvider,
      Provider<Metrics> metricsProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ChatPreferences> chatPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<GetEncryptionCipher> getEncryptionCipherProvider,
      Provider<EncryptData> encryptDataProvider,
      Provider<GetEncryptedData> getEncryptedDataProvider,
      Provider<ClearCryptoKeys> clearCryptoKeysProvider, Provider<LogoutUser> logoutUserProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ChatPersistence> chatPersistenceProvider,
      Provider<SupportPreferences> supportPreferencesProvider,
      Provider<SensorPairUseCase> sensorPairUseCaseProvider) {
    return new MoreViewModel_Factory(repositoryProvider, makeCallProvider, phoneCallCoachProvider, phoneCallClinicalCareProvider, metricsProvider, voiceEventPersistenceProvider, chatPreferencesProvider, userPreferencesProvider, coachPreferencesProvider, getEncryptionCipherProvider, encryptDataProvider, getEncryptedDataProvider, clearCryptoKeysProvider, logoutUserProvider, getAppConfigsProvider, chatPersistenceProvider, supportPreferencesProvider, sensorPairUseCaseProvider);
  }

  /**
   * Lets code that already holds the eighteen concrete dependencies construct the view model
   * without providers. Because get() also goes through here, both paths share one construction
   * point.
   */
  public static MoreViewModel newInstance(AccountManagementRepo repository, MakeCall makeCall,
      PhoneCallCoach phoneCallCoach, PhoneCallClinicalCare phoneCallClinicalCare, Metrics metrics,
      VoiceEventPersistence voiceEventPersistence, ChatPreferences chatPreferences,
      UserPreferences userPreferences, CoachPreferences coachPreferences,
      GetEncryptionCipher getEncryptionCipher, EncryptData encryptData,
      GetEncryptedData getEncryptedData, ClearCryptoKeys clearCryptoKeys, LogoutUser logoutUser,
      GetAppConfigs getAppConfigs, ChatPersistence chatPersistence,
      SupportPreferences supportPreferences, SensorPairUseCase sensorPairUseCase) {
    // Values are passed positionally, so this order must mirror the MoreViewModel constructor.
    // Every type is distinct, so a misplaced argument fails to compile.
    return new MoreViewModel(repository, makeCall, phoneCallCoach, phoneCallClinicalCare, metrics, voiceEventPersistence, chatPreferences, userPreferences, coachPreferences, getEncryptionCipher, encryptData, getEncryptedData, clearCryptoKeys, logoutUser, getAppConfigs, chatPersistence, supportPreferences, sensorPairUseCase);
  }
}
