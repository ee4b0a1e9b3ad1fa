/*
 * Supplies LogoutUser objects from twelve providers spanning user, coach, coordinator, crypto,
 * payment, recipe and notification preferences, plus user events, last-interaction time, sound
 * pool, progress score and session config. create() and the constructor store the twelve providers
 * unchanged. get() resolves each of them once and passes the results through newInstance to the
 * LogoutUser constructor in a single fixed order. Nothing is cached, so every get() builds a new
 * LogoutUser from fresh provider calls.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.app.SetLastInteractionTime;
import com.zallatra.domain.app.repository.ProgressScoreRepository;
import com.zallatra.domain.app.repository.SessionConfigRepository;
import com.zallatra.domain.coach.repository.CoachPreferences;
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences;
import com.zallatra.domain.crypto.repository.CryptoPreferences;
import com.zallatra.domain.food.repository.RecipePreferences;
import com.zallatra.domain.notification.repository.NotificationPreferences;
import com.zallatra.domain.payment.repository.PaymentPreferences;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.services.UserEventsService;
import com.zallatra.domain.voice.repository.SoundPoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUser_Factory implements Factory<LogoutUser> {
  /**
   * The twelve provider fields below are declared in the same order as the constructor parameters
   * and as the arguments in get().
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoachPreferences> coachPreferencesProvider;

  private final Provider<CoordinatorPreferences> coordinatorPreferencesProvider;

  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  /**
   * The one dependency here that is a service rather than a preferences store or repository.
   */
  private final Provider<UserEventsService> userEventsProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<RecipePreferences> recipePreferencesProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  /**
   * SetLastInteractionTime is a use case, so its provider may itself be another factory.
   */
  private final Provider<SetLastInteractionTime> setLastInteractionTimeProvider;

  private final Provider<SoundPoolRepository> soundPoolRepositoryProvider;

  private final Provider<ProgressScoreRepository> progressScoreRepositoryProvider;

  private final Provider<SessionConfigRepository> sessionConfigRepositoryProvider;

  /**
   * All twelve parameter types are distinct, so swapping two providers is caught by the type
   * checker rather than silently miswiring LogoutUser.
   */
  public LogoutUser_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider,
      Provider<UserEventsService> userEventsProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<RecipePreferences> recipePreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<SetLastInteractionTime> setLastInteractionTimeProvider,
      Provider<SoundPoolRepository> soundPoolRepositoryProvider,
      Provider<ProgressScoreRepository> progressScoreRepositoryProvider,
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider) {
    // Assignments only; none of the providers is checked for null or called here.
    this.userPreferencesProvider = userPreferencesProvider;
    this.coachPreferencesProvider = coachPreferencesProvider;
    this.coordinatorPreferencesProvider = coordinatorPreferencesProvider;
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
    this.userEventsProvider = userEventsProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.recipePreferencesProvider = recipePreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.setLastInteractionTimeProvider = setLastInteractionTimeProvider;
    this.soundPoolRepositoryProvider = soundPoolRepositoryProvider;
    this.progressScoreRepositoryProvider = progressScoreRepositoryProvider;
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
  }

  @Override
  public LogoutUser get() {
    // Twelve provider calls per instance, left to right from user preferences to session config;
    // calling get() three times makes 36 calls. If one provider throws, the later ones are not
    // called.
    return newInstance(userPreferencesProvider.get(), coachPreferencesProvider.get(), coordinatorPreferencesProvider.get(), cryptoPreferencesProvider.get(), userEventsProvider.get(), paymentPreferencesProvider.get(), recipePreferencesProvider.get(), notificationPreferencesProvider.get(), setLastInteractionTimeProvider.get(), soundPoolRepositoryProvider.get(), progressScoreRepositoryProvider.get(), sessionConfigRepositoryProvider.get());
  }

  public static LogoutUser_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider,
      Provider<UserEventsService> userEventsProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<RecipePreferences> recipePreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<SetLastInteractionTime> setLastInteractionTimeProvider,
      Provider<SoundPoolRepository> soundPoolRepositoryProvider,
      Provider<ProgressScoreRepository> progressScoreRepositoryProvider,
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider) {
    // Equivalent to calling the public constructor; it exists so callers can build the factory
    // through a static method.
    return new LogoutUser_Factory(userPreferencesProvider, coachPreferencesProvider, coordinatorPreferencesProvider, cryptoPreferencesProvider, userEventsProvider, paymentPreferencesProvider, recipePreferencesProvider, notificationPreferencesProvider, setLastInteractionTimeProvider, soundPoolRepositoryProvider, progressScoreRepositoryProvider, sessionConfigRepositoryProvider);
  }

  /**
   * Builds a LogoutUser directly from already resolved values, bypassing the providers. Its
   * parameter order must match get() and the LogoutUser constructor.
   */
  public static LogoutUser newInstance(UserPreferences userPreferences,
      CoachPreferences coachPreferences, CoordinatorPreferences coordinatorPreferences,
      CryptoPreferences cryptoPreferences, UserEventsService userEvents,
      PaymentPreferences paymentPreferences, RecipePreferences recipePreferences,
      NotificationPreferences notificationPreferences,
      SetLastInteractionTime setLastInteractionTime, SoundPoolRepository soundPoolRepository,
      ProgressScoreRepository progressScoreRepository,
      SessionConfigRepository sessionConfigRepository) {
    // Any dependency added to LogoutUser must be added here, to the fields, to both constructors
    // of this factory, to create() and to get().
    return new LogoutUser(userPreferences, coachPreferences, coordinatorPreferences, cryptoPreferences, userEvents, paymentPreferences, recipePreferences, notificationPreferences, setLastInteractionTime, soundPoolRepository, progressScoreRepository, sessionConfigRepository);
  }
}
