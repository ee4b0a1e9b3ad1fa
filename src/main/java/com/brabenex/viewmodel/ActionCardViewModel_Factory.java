/*
 * Builds an ActionCardViewModel in two steps. First it calls the no-argument constructor, then it
 * sets the ApiRepository field through the members injector's static helper. Each get() asks
 * repositoryProvider for a repository again, so whether view models share one repository depends
 * on how that provider is bound.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCardViewModel_Factory implements Factory<ActionCardViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public ActionCardViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionCardViewModel get() {
    // Until the next line runs, the repository field holds its default null, so the view model's
    // constructor cannot use it.
    ActionCardViewModel instance = newInstance();
    ActionCardViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ActionCardViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new ActionCardViewModel_Factory(repositoryProvider);
  }

  public static ActionCardViewModel newInstance() {
    return new ActionCardViewModel();
  }
}
