/*
 * Builds a DashboardViewModel from nine dependencies, all passed through its constructor: two
 * repositories, a CancelCall, an EventTracker, sensor pairing and persistence objects, payment and
 * notification preferences, and Metrics. The factory stores one provider per dependency and
 * resolves none of them until get(). get() then asks all nine in field order and forwards the
 * results to newInstance, which holds the only constructor call. create() and the public
 * constructor take the providers in the same order and are equivalent ways to wire the factory.
 */
package com.brabenex.viewmodel;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.notification.repository.NotificationPreferences;
import com.zallatra.domain.payment.repository.PaymentPreferences;
import com.zallatra.domain.voice.CancelCall;
import com.brabenex.network.repos.AccountManagementRepo;
import com.brabenex.network.repos.ApiRepository;
import com.brabenex.sensors.usecases.SensorPairUseCase;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  /**
   * Supplies the AccountManagementRepo that the view model receives second, under the parameter
   * name userRepo. It is a different type from the ApiRepository above, so the two cannot be
   * passed in each other's place.
   */
  private final Provider<AccountManagementRepo> userRepoProvider;

  private final Provider<CancelCall> cancelCallProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SensorPairUseCase> sensorPairUseCaseProvider;

  private final Provider<SensorPersistence> sensorPersistenceProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  /**
   * All nine parameters have distinct types, so a reordered call fails to compile rather than
   * mixing up dependencies. The providers are stored as given, with no null check, so a null
   * provider only fails later, when get() calls it.
   */
  public DashboardViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<AccountManagementRepo> userRepoProvider,
      Provider<CancelCall> cancelCallProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Metrics> metricsProvider, Provider<NotificationPreferences> notificationPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.cancelCallProvider = cancelCallProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sensorPairUseCaseProvider = sensorPairUseCaseProvider;
    this.sensorPersistenceProvider = sensorPersistenceProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.metricsProvider = metricsProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolution runs left to right through all nine providers, and a provider that throws stops
    // the build at that point. For example, if sensorPairUseCaseProvider fails, the first four
    // providers have already been called, but the sensor persistence, payment, metrics and
    // notification providers are never asked.
    return newInstance(repositoryProvider.get(), userRepoProvider.get(), cancelCallProvider.get(), eventTrackerProvider.get(), sensorPairUseCaseProvider.get(), sensorPersistenceProvider.get(), paymentPreferencesProvider.get(), metricsProvider.get(), notificationPreferencesProvider.get());
  }

  /**
   * Repeats the constructor's parameter order. Adding a dependency to the view model means
   * changing the fields, the constructor, create, get and newInstance together.
   */
  public static DashboardViewModel_Factory create(
      Provider<ApiRepository> repositoryProvider,
      Provider<AccountManagementRepo> userRepoProvider,
      Provider<CancelCall> cancelCallProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Metrics> metricsProvider, Provider<NotificationPreferences> notificationPreferencesProvider) {
    return new DashboardViewModel_Factory(repositoryProvider, userRepoProvider, cancelCallProvider, eventTrackerProvider, sensorPairUseCaseProvider, sensorPersistenceProvider, paymentPreferencesProvider, metricsProvider, notificationPreferencesProvider);
  }

  public static DashboardViewModel newInstance(ApiRepository repository,
      AccountManagementRepo userRepo, CancelCall cancelCall, EventTracker eventTracker,
      SensorPairUseCase sensorPairUseCase, SensorPersistence sensorPersistence,
      PaymentPreferences paymentPreferences, Metrics metrics, NotificationPreferences notificationPreferences) {
    // Takes values that are already resolved, so this is the path for building the view model
    // without any providers.
    return new DashboardViewModel(repository, userRepo, cancelCall, eventTracker, sensorPairUseCase, sensorPersistence, paymentPreferences, metrics, notificationPreferences);
  }
}
