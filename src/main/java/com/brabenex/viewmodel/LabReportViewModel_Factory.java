/*
 * Builds a LabReportViewModel by no-argument construction followed by field injection of a
 * MoreCommonRepo and a Navigator. Both fields are set through the members injector's static
 * helpers, with fresh values from the providers on each get().
 */
package com.brabenex.viewmodel;

import com.brabenex.navigator.Navigator;
import com.brabenex.network.repos.MoreCommonRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabReportViewModel_Factory implements Factory<LabReportViewModel> {
  private final Provider<MoreCommonRepo> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public LabReportViewModel_Factory(Provider<MoreCommonRepo> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LabReportViewModel get() {
    // Until the two lines below run, both injected fields hold their default null, so the
    // constructor cannot depend on them.
    LabReportViewModel instance = newInstance();
    LabReportViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The navigator is set after the repository. If navigatorProvider throws, the half-filled
    // instance is dropped and the exception propagates out of get().
    LabReportViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static LabReportViewModel_Factory create(Provider<MoreCommonRepo> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new LabReportViewModel_Factory(repositoryProvider, navigatorProvider);
  }

  public static LabReportViewModel newInstance() {
    return new LabReportViewModel();
  }
}
