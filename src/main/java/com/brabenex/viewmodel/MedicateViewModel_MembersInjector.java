/*
 * Assigns a MedicineRepo to a MedicateViewModel's repository field. The value is either fetched
 * from the held provider in injectMembers or passed directly to the static injectRepository that
 * MedicateViewModel_Factory uses.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.MedicineRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicateViewModel_MembersInjector implements MembersInjector<MedicateViewModel> {
  private final Provider<MedicineRepo> repositoryProvider;

  public MedicateViewModel_MembersInjector(Provider<MedicineRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MedicateViewModel> create(
      Provider<MedicineRepo> repositoryProvider) {
    return new MedicateViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MedicateViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MedicateViewModel instance, MedicineRepo repository) {
    // Plain field store with no check, so a null repository is stored as given.
    instance.repository = repository;
  }
}
