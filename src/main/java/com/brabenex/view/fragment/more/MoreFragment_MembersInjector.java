/*
 * Performs field injection on an already constructed MoreFragment. injectMembers pulls a
 * Navigator, a MoreViewModel, an EventTracker and a Metrics value from the stored providers and
 * writes each one straight into the fragment's matching field through the static inject methods.
 * The fields are assigned directly, so they must stay non-private and visible from this package.
 */
package com.brabenex.view.fragment.more;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.navigator.Navigator;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MoreViewModel> viewModelProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Metrics> metricsProvider;

  public MoreFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MoreViewModel> viewModelProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<Metrics> metricsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.metricsProvider = metricsProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<Navigator> navigatorProvider,
      Provider<MoreViewModel> viewModelProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<Metrics> metricsProvider) {
    return new MoreFragment_MembersInjector(navigatorProvider, viewModelProvider, eventTrackerProvider, metricsProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectMetrics(instance, metricsProvider.get());
  }

  /**
   * Each static setter writes one field with no checks. A null instance throws
   * NullPointerException, and a null value is stored as is.
   */
  public static void injectNavigator(MoreFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(MoreFragment instance, MoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventTracker(MoreFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectMetrics(MoreFragment instance, Metrics metrics) {
    instance.metrics = metrics;
  }
}
