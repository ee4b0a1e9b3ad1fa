/*
 * Creates HomeViewModel objects from fourteen dependencies covering chat, calling, voice events,
 * preference stores for the user, coach, coordinator and notifications, app configuration,
 * metrics, the app user and the latest-medicine lookup. The factory holds one provider per
 * dependency. get resolves all of them and passes the results to newInstance, which invokes the
 * constructor. create and the constructor take the same fourteen providers in the same order, and
 * get, newInstance and the HomeViewModel constructor repeat that order.
 */
package com.brabenex.view.fragment.home;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.chat.persistence.ChatPersistence;
import com.zallatra.domain.chat.repository.ChatPreferences;
import com.zallatra.domain.coach.repository.CoachPreferences;
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.notification.repository.NotificationPreferences;
import com.zallatra.domain.scores.healthscore.GetLatestMedicine;
import com.zallatra.domain.settings.PhoneCallCoach;
import com.zallatra.domain.settings.PhoneCallCoordinator;
import com.zallatra.domain.user.GetAppUser;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.voice.MakeCall;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and none is null-checked here,
   * so a null provider surfaces only as a NullPointerException when get runs.
   */
  private final Provider<ChatPreferences> chatPreferencesProvider;

  private final Provider<MakeCall> makeCallProvider;

  private final Provider<PhoneCallCoach> phoneCallCoachProvider;

  private final Provider<PhoneCallCoordinator> phoneCallCoordinatorProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoachPreferences> coachPreferencesProvider;

  private final Provider<CoordinatorPreferences> coordinatorPreferencesProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  /**
   * The name drops the get prefix used by getAppUserProvider and getLatestMedicineProvider, though
   * it still supplies the GetAppConfigs use case.
   */
  private final Provider<GetAppConfigs> appConfigsProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<ChatPersistence> chatPersistenceProvider;

  private final Provider<GetAppUser> getAppUserProvider;

  private final Provider<GetLatestMedicine> getLatestMedicineProvider;

  /**
   * Every parameter has a distinct Provider type argument, so a caller passing them out of order
   * gets a compile error rather than a miswired view model.
   */
  public HomeViewModel_Factory(Provider<ChatPreferences> chatPreferencesProvider,
      Provider<MakeCall> makeCallProvider, Provider<PhoneCallCoach> phoneCallCoachProvider,
      Provider<PhoneCallCoordinator> phoneCallCoordinatorProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<GetAppConfigs> appConfigsProvider, Provider<Metrics> metricsProvider,
      Provider<ChatPersistence> chatPersistenceProvider, Provider<GetAppUser> getAppUserProvider,
      Provider<GetLatestMedicine> getLatestMedicineProvider) {
    this.chatPreferencesProvider = chatPreferencesProvider;
    this.makeCallProvider = makeCallProvider;
    this.phoneCallCoachProvider = phoneCallCoachProvider;
    this.phoneCallCoordinatorProvider = phoneCallCoordinatorProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.coachPreferencesProvider = coachPreferencesProvider;
    this.coordinatorPreferencesProvider = coordinatorPreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.metricsProvider = metricsProvider;
    this.chatPersistenceProvider = chatPersistenceProvider;
    this.getAppUserProvider = getAppUserProvider;
    this.getLatestMedicineProvider = getLatestMedicineProvider;
  }

  @Override
  public HomeViewModel get() {
    // All fourteen providers are queried on every call, in field order, and a new HomeViewModel
    // results each time. Whether dependencies such as the preference stores are shared across view
    // models depends on each provider's binding. If any provider throws, the ones after it are not
    // queried.
    return newInstance(chatPreferencesProvider.get(), makeCallProvider.get(), phoneCallCoachProvider.get(), phoneCallCoordinatorProvider.get(), voiceEventPersistenceProvider.get(), userPreferencesProvider.get(), coachPreferencesProvider.get(), coordinatorPreferencesProvider.get(), notificationPreferencesProvider.get(), appConfigsProvider.get(), metricsProvider.get(), chatPersistenceProvider.get(), getAppUserProvider.get(), getLatestMedicineProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching, so calling it twice
   * gives two independent factories over the same providers.
   */
  public static HomeViewModel_Factory create(Provider<ChatPreferences> chatPreferencesProvider,
      Provider<MakeCall> makeCallProvider, Provider<PhoneCallCoach> phoneCallCoachProvider,
      Provider<PhoneCallCoordinator> phoneCallCoordinatorProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<GetAppConfigs> appConfigsProvider, Provider<Metrics> metricsProvider,
      Provider<ChatPersistence> chatPersistenceProvider, Provider<GetAppUser> getAppUserProvider,
      Provider<GetLatestMedicine> getLatestMedicineProvider) {
    return new HomeViewModel_Factory(chatPreferencesProvider, makeCallProvider, phoneCallCoachProvider, phoneCallCoordinatorProvider, voiceEventPersistenceProvider, userPreferencesProvider, coachPreferencesProvider, coordinatorPreferencesProvider, notificationPreferencesProvider, appConfigsProvider, metricsProvider, chatPersistenceProvider, getAppUserProvider, getLatestMedicineProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a HomeViewModel can be built without a
   * provider graph. Adding a dependency means extending this signature, get, create, the
   * constructor and the field list together.
   */
  public static HomeViewModel newInstance(ChatPreferences chatPreferences, MakeCall makeCall,
      PhoneCallCoach phoneCallCoach, PhoneCallCoordinator phoneCallCoordinator,
      VoiceEventPersistence voiceEventPersistence, UserPreferences userPreferences,
      CoachPreferences coachPreferences, CoordinatorPreferences coordinatorPreferences,
      NotificationPreferences notificationPreferences, GetAppConfigs appConfigs, Metrics metrics,
      ChatPersistence chatPersistence, GetAppUser getAppUser, GetLatestMedicine getLatestMedicine) {
    return new HomeViewModel(chatPreferences, makeCall, phoneCallCoach, phoneCallCoordinator, voiceEventPersistence, userPreferences, coachPreferences, coordinatorPreferences, notificationPreferences, appConfigs, metrics, chatPersistence, getAppUser, getLatestMedicine);
  }
}
