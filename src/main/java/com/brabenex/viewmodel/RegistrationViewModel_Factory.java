/*
 * Builds a RegistrationViewModel from a single MoreCommonRepo passed to its constructor, fetched
 * from the stored provider each time get runs.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.MoreCommonRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<MoreCommonRepo> repositoryProvider;

  public RegistrationViewModel_Factory(Provider<MoreCommonRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // A new view model is constructed per call, and it gets whatever the provider returns, passed
    // on without a null check.
    return newInstance(repositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<MoreCommonRepo> repositoryProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider);
  }

  public static RegistrationViewModel newInstance(MoreCommonRepo repository) {
    return new RegistrationViewModel(repository);
  }
}
