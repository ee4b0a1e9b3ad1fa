/*
 * Builds a MyInvoiceViewModel by taking an ApiRepository and a GetAppConfigs from their providers
 * and passing both to the constructor. Nothing is field-injected, so the object has all its
 * dependencies from this factory when newInstance returns.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;
import com.brabenex.network.repos.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInvoiceViewModel_Factory implements Factory<MyInvoiceViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  public MyInvoiceViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<GetAppConfigs> getAppConfigsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
  }

  @Override
  public MyInvoiceViewModel get() {
    // The repository provider is asked first, then the configs provider, following Java's
    // left-to-right argument evaluation; each call yields a new view model.
    return newInstance(repositoryProvider.get(), getAppConfigsProvider.get());
  }

  public static MyInvoiceViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<GetAppConfigs> getAppConfigsProvider) {
    return new MyInvoiceViewModel_Factory(repositoryProvider, getAppConfigsProvider);
  }

  public static MyInvoiceViewModel newInstance(ApiRepository repository,
      GetAppConfigs getAppConfigs) {
    return new MyInvoiceViewModel(repository, getAppConfigs);
  }
}
