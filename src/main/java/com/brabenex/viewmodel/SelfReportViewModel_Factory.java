/*
 * Creates SelfReportViewModel instances for Dagger from a Metrics provider and a MedicineRepo
 * provider. get() resolves both and passes them, Metrics first, to newInstance, which calls the
 * constructor.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.MedicineRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfReportViewModel_Factory implements Factory<SelfReportViewModel> {
  private final Provider<Metrics> metricsProvider;

  private final Provider<MedicineRepo> repositoryProvider;

  public SelfReportViewModel_Factory(Provider<Metrics> metricsProvider,
      Provider<MedicineRepo> repositoryProvider) {
    this.metricsProvider = metricsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfReportViewModel get() {
    // Metrics is resolved before the repository, and every call returns a new view model.
    return newInstance(metricsProvider.get(), repositoryProvider.get());
  }

  public static SelfReportViewModel_Factory create(Provider<Metrics> metricsProvider,
      Provider<MedicineRepo> repositoryProvider) {
    return new SelfReportViewModel_Factory(metricsProvider, repositoryProvider);
  }

  public static SelfReportViewModel newInstance(Metrics metrics, MedicineRepo repository) {
    return new SelfReportViewModel(metrics, repository);
  }
}
