/*
 * Sets two fields on a MedicineAllergyActivity, the dispatching Android injector and the metrics
 * object. injectMembers pulls one value from each stored provider and assigns it through the
 * public static helpers below. Those helpers can also be called directly with a value, without any
 * provider.
 */
package com.brabenex.view.vitals.medicine;

import com.zallatra.domain.metrics.Metrics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicineAllergyActivity_MembersInjector implements MembersInjector<MedicineAllergyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Metrics> metricsProvider;

  public MedicineAllergyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Metrics> metricsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.metricsProvider = metricsProvider;
  }

  public static MembersInjector<MedicineAllergyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Metrics> metricsProvider) {
    return new MedicineAllergyActivity_MembersInjector(androidInjectorProvider, metricsProvider);
  }

  @Override
  public void injectMembers(MedicineAllergyActivity instance) {
    // The Android injector is assigned first. If the metrics provider then throws, the activity
    // keeps the new injector but no new metrics value.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMetrics(instance, metricsProvider.get());
  }

  public static void injectAndroidInjector(MedicineAllergyActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Writes the field directly, so the activity's androidInjector must stay visible from this
    // package.
    instance.androidInjector = androidInjector;
  }

  public static void injectMetrics(MedicineAllergyActivity instance, Metrics metrics) {
    instance.metrics = metrics;
  }
}
