/*
 * Builds TimezoneChangeViewModel objects. get pulls an AccountManagementRepo from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get yields a new
 * view model while sharing of the repo follows the provider's binding.
 */
package com.brabenex.view.fragment;

import com.brabenex.network.repos.AccountManagementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneChangeViewModel_Factory implements Factory<TimezoneChangeViewModel> {
  private final Provider<AccountManagementRepo> repositoryProvider;

  public TimezoneChangeViewModel_Factory(Provider<AccountManagementRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimezoneChangeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TimezoneChangeViewModel_Factory create(
      Provider<AccountManagementRepo> repositoryProvider) {
    return new TimezoneChangeViewModel_Factory(repositoryProvider);
  }

  public static TimezoneChangeViewModel newInstance(AccountManagementRepo repository) {
    return new TimezoneChangeViewModel(repository);
  }
}
