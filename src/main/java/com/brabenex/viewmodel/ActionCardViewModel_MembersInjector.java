/*
 * Assigns an ApiRepository to the repository field of an ActionCardViewModel that has already been
 * built. The value comes either from the held provider, through injectMembers, or is passed in
 * directly through the static injectRepository, which the factory calls.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionCardViewModel_MembersInjector
    implements MembersInjector<ActionCardViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public ActionCardViewModel_MembersInjector(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActionCardViewModel> create(
      Provider<ApiRepository> repositoryProvider) {
    return new ActionCardViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ActionCardViewModel instance) {
    // The provider is asked on every call, so injecting the same instance twice may replace its
    // repository with a different object.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ActionCardViewModel instance, ApiRepository repository) {
    // Writing this field from another class compiles only while repository stays non-private and
    // non-final in the view model.
    instance.repository = repository;
  }
}
