/*
 * Produces SearchCountryViewModel from a single GetCountryList provider. get resolves the provider
 * and hands the value to newInstance, which calls the constructor, while create wraps a provider
 * in a new factory.
 */
package com.brabenex.view.fragment.searchcountry;

import com.zallatra.domain.address.GetCountryList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCountryViewModel_Factory implements Factory<SearchCountryViewModel> {
  private final Provider<GetCountryList> getCountryListProvider;

  public SearchCountryViewModel_Factory(Provider<GetCountryList> getCountryListProvider) {
    this.getCountryListProvider = getCountryListProvider;
  }

  @Override
  public SearchCountryViewModel get() {
    // The provider is asked on every call, so each view model gets whatever instance that binding
    // yields at that moment.
    return newInstance(getCountryListProvider.get());
  }

  public static SearchCountryViewModel_Factory create(Provider<GetCountryList> getCountryListProvider) {
    return new SearchCountryViewModel_Factory(getCountryListProvider);
  }

  public static SearchCountryViewModel newInstance(GetCountryList getCountryList) {
    return new SearchCountryViewModel(getCountryList);
  }
}
