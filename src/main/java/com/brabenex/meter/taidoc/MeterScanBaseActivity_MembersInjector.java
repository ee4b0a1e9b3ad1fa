/*
 * Fills five fields of a MeterScanBaseActivity, each from its own provider held since
 * construction. injectMembers asks every provider for a value with get() and passes it to the
 * matching public static setter. MeterActivity_MembersInjector also calls those setters to fill
 * the same fields on a MeterActivity, so both injectors depend on their names and signatures.
 */
package com.brabenex.meter.taidoc;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.ServicesRepo;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance is bound to one set of providers and can fill any number of activities, with one
 * get() per field on each call.
 */
public final class MeterScanBaseActivity_MembersInjector implements MembersInjector<MeterScanBaseActivity> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ServicesRepo> servicesRepoProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<Metrics> metricsProvider;

  /**
   * Stores the providers without resolving any; values are fetched only when injectMembers runs.
   */
  public MeterScanBaseActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.servicesRepoProvider = servicesRepoProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * Same as calling the constructor; the distinct Provider types make a misordered argument list a
   * compile error.
   */
  public static MembersInjector<MeterScanBaseActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<ServicesRepo> servicesRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider) {
    return new MeterScanBaseActivity_MembersInjector(eventTrackerProvider, servicesRepoProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, metricsProvider);
  }

  /**
   * Sets the fields in declaration order; if one get() throws, the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(MeterScanBaseActivity instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
    injectServicesRepo(instance, servicesRepoProvider.get());
    injectGetAppConfigs(instance, getAppConfigsProvider.get());
    injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    injectMetrics(instance, metricsProvider.get());
  }

  /**
   * com.brabenex.meter.taidoc.MeterScanBaseActivity.eventTracker
   *
   */
  public static void injectEventTracker(MeterScanBaseActivity instance, EventTracker eventTracker) {
    // Direct assignment, so the field must be non-private and reachable from this package; null is
    // stored as given.
    instance.eventTracker = eventTracker;
  }

  /**
   * com.brabenex.meter.taidoc.MeterScanBaseActivity.servicesRepo
   *
   */
  public static void injectServicesRepo(MeterScanBaseActivity instance, ServicesRepo servicesRepo) {
    instance.servicesRepo = servicesRepo;
  }

  /**
   * com.brabenex.meter.taidoc.MeterScanBaseActivity.getAppConfigs
   *
   */
  public static void injectGetAppConfigs(MeterScanBaseActivity instance, GetAppConfigs getAppConfigs) {
    instance.getAppConfigs = getAppConfigs;
  }

  /**
   * com.brabenex.meter.taidoc.MeterScanBaseActivity.coroutineScopeFacade
   *
   */
  public static void injectCoroutineScopeFacade(MeterScanBaseActivity instance,
      CoroutineScopeFacade coroutineScopeFacade) {
    instance.coroutineScopeFacade = coroutineScopeFacade;
  }

  /**
   * com.brabenex.meter.taidoc.MeterScanBaseActivity.metrics
   *
   */
  public static void injectMetrics(MeterScanBaseActivity instance, Metrics metrics) {
    instance.metrics = metrics;
  }
}
