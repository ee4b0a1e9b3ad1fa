/*
 * Builds UploadGreetingViewModel instances for the dependency graph, taking the one
 * GetProfileDetails dependency from a Provider only when a view model is requested.
 */
package com.brabenex.view.fragment.home.uploadgreet;

import com.zallatra.domain.user.GetProfileDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadGreetingViewModel_Factory implements Factory<UploadGreetingViewModel> {
  // The Provider is kept instead of a resolved value, so a GetProfileDetails is requested again on
  // every get() call.
  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  public UploadGreetingViewModel_Factory(Provider<GetProfileDetails> getProfileDetailsProvider) {
    this.getProfileDetailsProvider = getProfileDetailsProvider;
  }

  @Override
  public UploadGreetingViewModel get() {
    // Each call creates a new view model; whether the GetProfileDetails inside it is shared
    // depends on how its provider is bound.
    return newInstance(getProfileDetailsProvider.get());
  }

  public static UploadGreetingViewModel_Factory create(
      Provider<GetProfileDetails> getProfileDetailsProvider) {
    return new UploadGreetingViewModel_Factory(getProfileDetailsProvider);
  }

  public static UploadGreetingViewModel newInstance(GetProfileDetails getProfileDetails) {
    return new UploadGreetingViewModel(getProfileDetails);
  }
}
