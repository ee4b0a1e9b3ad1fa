/*
 * Sets the repository field of an existing MedicalWarningViewModel. The value comes either from
 * the stored provider through injectMembers or straight from the caller through the static
 * injectRepository, which MedicalWarningViewModel_Factory also calls.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalWarningViewModel_MembersInjector implements MembersInjector<MedicalWarningViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public MedicalWarningViewModel_MembersInjector(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MedicalWarningViewModel> create(
      Provider<ApiRepository> repositoryProvider) {
    return new MedicalWarningViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MedicalWarningViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MedicalWarningViewModel instance, ApiRepository repository) {
    // Writes the field directly with no null check, so the field must stay visible in this package
    // and must not be final.
    instance.repository = repository;
  }
}
