/*
 * Supplies SeeAllViewModel instances to Dagger from five providers: a MedicineRepo, an
 * ApiRepository, Metrics, and the two task objects GoToActivityVideo and OpenActivityInstructions.
 * The providers are fixed at construction, either directly or through create. get() resolves them
 * and passes the results to newInstance, which runs the view model constructor.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.tasks.GoToActivityVideo;
import com.zallatra.domain.tasks.OpenActivityInstructions;
import com.brabenex.network.repos.ApiRepository;
import com.brabenex.network.repos.MedicineRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllViewModel_Factory implements Factory<SeeAllViewModel> {
  private final Provider<MedicineRepo> medicineRepoProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<GoToActivityVideo> goToActivityVideoProvider;

  private final Provider<OpenActivityInstructions> openActivityInstructionsProvider;

  public SeeAllViewModel_Factory(Provider<MedicineRepo> medicineRepoProvider,
      Provider<ApiRepository> repositoryProvider, Provider<Metrics> metricsProvider,
      Provider<GoToActivityVideo> goToActivityVideoProvider,
      Provider<OpenActivityInstructions> openActivityInstructionsProvider) {
    this.medicineRepoProvider = medicineRepoProvider;
    this.repositoryProvider = repositoryProvider;
    this.metricsProvider = metricsProvider;
    this.goToActivityVideoProvider = goToActivityVideoProvider;
    this.openActivityInstructionsProvider = openActivityInstructionsProvider;
  }

  @Override
  public SeeAllViewModel get() {
    // Each call resolves all five providers again, left to right, and builds a new
    // SeeAllViewModel. An exception from any provider stops the build before the constructor runs.
    return newInstance(medicineRepoProvider.get(), repositoryProvider.get(), metricsProvider.get(), goToActivityVideoProvider.get(), openActivityInstructionsProvider.get());
  }

  public static SeeAllViewModel_Factory create(Provider<MedicineRepo> medicineRepoProvider,
      Provider<ApiRepository> repositoryProvider, Provider<Metrics> metricsProvider,
      Provider<GoToActivityVideo> goToActivityVideoProvider,
      Provider<OpenActivityInstructions> openActivityInstructionsProvider) {
    return new SeeAllViewModel_Factory(medicineRepoProvider, repositoryProvider, metricsProvider, goToActivityVideoProvider, openActivityInstructionsProvider);
  }

  public static SeeAllViewModel newInstance(MedicineRepo medicineRepo, ApiRepository repository,
      Metrics metrics, GoToActivityVideo goToActivityVideo,
      OpenActivityInstructions openActivityInstructions) {
    // MedicineRepo goes first and ApiRepository second. Because their types differ, a swapped
    // order fails to compile rather than miswiring at run time.
    return new SeeAllViewModel(medicineRepo, repository, metrics, goToActivityVideo, openActivityInstructions);
  }
}
