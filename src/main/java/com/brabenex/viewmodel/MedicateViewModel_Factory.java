/*
 * Builds a MedicateViewModel in two steps: the constructor receives Metrics and an
 * OpenImageShareService, then a MedicineRepo is written into its repository field through
 * MedicateViewModel_MembersInjector. All three providers are stored unasked until get runs.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.OpenImageShareService;
import com.brabenex.network.repos.MedicineRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicateViewModel_Factory implements Factory<MedicateViewModel> {
  private final Provider<Metrics> metricsProvider;

  private final Provider<OpenImageShareService> openImageShareServiceProvider;

  private final Provider<MedicineRepo> repositoryProvider;

  public MedicateViewModel_Factory(Provider<Metrics> metricsProvider,
      Provider<OpenImageShareService> openImageShareServiceProvider,
      Provider<MedicineRepo> repositoryProvider) {
    this.metricsProvider = metricsProvider;
    this.openImageShareServiceProvider = openImageShareServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedicateViewModel get() {
    // Metrics is requested before the share service, and both are requested before the repository
    // on the next line.
    MedicateViewModel instance = newInstance(metricsProvider.get(), openImageShareServiceProvider.get());
    // Field injection follows construction, so the constructor cannot use the repository; without
    // this line this factory never sets the field.
    MedicateViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MedicateViewModel_Factory create(Provider<Metrics> metricsProvider,
      Provider<OpenImageShareService> openImageShareServiceProvider,
      Provider<MedicineRepo> repositoryProvider) {
    return new MedicateViewModel_Factory(metricsProvider, openImageShareServiceProvider, repositoryProvider);
  }

  public static MedicateViewModel newInstance(Metrics metrics,
      OpenImageShareService openImageShareService) {
    return new MedicateViewModel(metrics, openImageShareService);
  }
}
