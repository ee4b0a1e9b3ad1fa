/*
 * Stores an AccountManagementRepo into a MeterViewModel's repository field. The value is drawn
 * from the held provider in injectMembers or taken as an argument by the static injectRepository
 * that MeterViewModel_Factory calls.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.AccountManagementRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterViewModel_MembersInjector implements MembersInjector<MeterViewModel> {
  private final Provider<AccountManagementRepo> repositoryProvider;

  public MeterViewModel_MembersInjector(Provider<AccountManagementRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MeterViewModel> create(
      Provider<AccountManagementRepo> repositoryProvider) {
    return new MeterViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MeterViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MeterViewModel instance, AccountManagementRepo repository) {
    // Direct assignment needs the field to stay non-private and non-final; a null value is stored
    // unchecked.
    instance.repository = repository;
  }
}
