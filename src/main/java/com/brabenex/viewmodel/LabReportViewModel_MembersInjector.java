/*
 * Sets the repository and navigator fields on an existing LabReportViewModel. The values come
 * either from the injector's own providers, in injectMembers, or from values passed to the static
 * helpers that the factory calls.
 */
package com.brabenex.viewmodel;

import com.brabenex.navigator.Navigator;
import com.brabenex.network.repos.MoreCommonRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabReportViewModel_MembersInjector implements MembersInjector<LabReportViewModel> {
  private final Provider<MoreCommonRepo> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public LabReportViewModel_MembersInjector(Provider<MoreCommonRepo> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LabReportViewModel> create(
      Provider<MoreCommonRepo> repositoryProvider, Provider<Navigator> navigatorProvider) {
    return new LabReportViewModel_MembersInjector(repositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LabReportViewModel instance) {
    // The repository goes in first. If navigatorProvider then throws, the instance is left with
    // its repository set but its navigator unchanged.
    injectRepository(instance, repositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The assignment compiles only while the view model's repository field is non-private and
   * non-final. The same holds for navigator below.
   */
  public static void injectRepository(LabReportViewModel instance, MoreCommonRepo repository) {
    instance.repository = repository;
  }

  /**
   * Replaces any navigator already on the instance. No check is made for null or for a previous
   * value.
   */
  public static void injectNavigator(LabReportViewModel instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
