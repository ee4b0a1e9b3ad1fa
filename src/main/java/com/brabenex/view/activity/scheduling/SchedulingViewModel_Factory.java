/*
 * Supplies new SchedulingViewModel objects to Dagger through the Factory interface. Eight
 * Providers are captured at construction, or via the static create method, and stay unresolved
 * until get() is called. Each get() resolves them in constructor order and forwards the values to
 * newInstance, which always calls the SchedulingViewModel constructor. The result is a distinct
 * view model per get() call, holding whatever objects the Providers return at that moment.
 */
package com.brabenex.view.activity.scheduling;

import com.zallatra.domain.coordinator.repository.CoordinatorPreferences;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.notification.repository.NotificationPreferences;
import com.zallatra.domain.settings.GoToPlayStore;
import com.zallatra.domain.settings.LaunchBrowser;
import com.zallatra.domain.settings.PhoneCallCoordinator;
import com.zallatra.domain.tasks.GetAppointmentDetails;
import com.zallatra.domain.user.GetProfileDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingViewModel_Factory implements Factory<SchedulingViewModel> {
  /**
   * Providers stay unresolved in these final fields; nothing is fetched until get() runs.
   */
  private final Provider<GetAppointmentDetails> getAppointmentDetailsProvider;

  private final Provider<LaunchBrowser> launchBrowserProvider;

  private final Provider<GoToPlayStore> goToPlayStoreProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<CoordinatorPreferences> coordinatorPreferencesProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<PhoneCallCoordinator> phoneCallCoordinatorProvider;

  private final Provider<Metrics> metricsProvider;

  /**
   * The eight Provider types are all different, so a swapped argument is a compile error rather
   * than a wrong wiring.
   */
  public SchedulingViewModel_Factory(Provider<GetAppointmentDetails> getAppointmentDetailsProvider,
      Provider<LaunchBrowser> launchBrowserProvider, Provider<GoToPlayStore> goToPlayStoreProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<PhoneCallCoordinator> phoneCallCoordinatorProvider,
      Provider<Metrics> metricsProvider) {
    this.getAppointmentDetailsProvider = getAppointmentDetailsProvider;
    this.launchBrowserProvider = launchBrowserProvider;
    this.goToPlayStoreProvider = goToPlayStoreProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.coordinatorPreferencesProvider = coordinatorPreferencesProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.phoneCallCoordinatorProvider = phoneCallCoordinatorProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public SchedulingViewModel get() {
    // Arguments are evaluated left to right, so getAppointmentDetailsProvider is queried first and
    // metricsProvider last. If any get() throws, the remaining Providers are skipped and no view
    // model is created.
    return newInstance(getAppointmentDetailsProvider.get(), launchBrowserProvider.get(), goToPlayStoreProvider.get(), notificationPreferencesProvider.get(), coordinatorPreferencesProvider.get(), getProfileDetailsProvider.get(), phoneCallCoordinatorProvider.get(), metricsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the Providers are stored as given, without null checks.
   */
  public static SchedulingViewModel_Factory create(
      Provider<GetAppointmentDetails> getAppointmentDetailsProvider,
      Provider<LaunchBrowser> launchBrowserProvider, Provider<GoToPlayStore> goToPlayStoreProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<PhoneCallCoordinator> phoneCallCoordinatorProvider,
      Provider<Metrics> metricsProvider) {
    return new SchedulingViewModel_Factory(getAppointmentDetailsProvider, launchBrowserProvider, goToPlayStoreProvider, notificationPreferencesProvider, coordinatorPreferencesProvider, getProfileDetailsProvider, phoneCallCoordinatorProvider, metricsProvider);
  }

  /**
   * Static helper that builds a SchedulingViewModel from objects the caller already has, skipping
   * the Providers. Its parameter order mirrors the SchedulingViewModel constructor it calls with
   * `new` on each use.
   */
  public static SchedulingViewModel newInstance(GetAppointmentDetails getAppointmentDetails,
      LaunchBrowser launchBrowser, GoToPlayStore goToPlayStore,
      NotificationPreferences notificationPreferences,
      CoordinatorPreferences coordinatorPreferences, GetProfileDetails getProfileDetails,
      PhoneCallCoordinator phoneCallCoordinator, Metrics metrics) {
    return new SchedulingViewModel(getAppointmentDetails, launchBrowser, goToPlayStore, notificationPreferences, coordinatorPreferences, getProfileDetails, phoneCallCoordinator, metrics);
  }
}
