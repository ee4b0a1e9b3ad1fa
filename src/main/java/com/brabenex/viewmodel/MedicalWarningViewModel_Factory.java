/*
 * Builds a MedicalWarningViewModel with its no-argument constructor and then gives it an
 * ApiRepository through field injection. The repository is therefore set after construction rather
 * than passed in.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalWarningViewModel_Factory implements Factory<MedicalWarningViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public MedicalWarningViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedicalWarningViewModel get() {
    MedicalWarningViewModel instance = newInstance();
    // The constructor has already run, so it cannot use the repository; the provider is asked only
    // at this point.
    MedicalWarningViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MedicalWarningViewModel_Factory create(
      Provider<ApiRepository> repositoryProvider) {
    return new MedicalWarningViewModel_Factory(repositoryProvider);
  }

  public static MedicalWarningViewModel newInstance() {
    return new MedicalWarningViewModel();
  }
}
