/*
 * Builds LoginRegisterRootViewModel instances, resolving the one GetRegionFromIp dependency from
 * its Provider only when get() is called, never at factory construction.
 */
package com.brabenex.view.fragment.login;

import com.zallatra.domain.app.GetRegionFromIp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterRootViewModel_Factory implements Factory<LoginRegisterRootViewModel> {
  // The Provider is stored unresolved, so building this factory creates no GetRegionFromIp.
  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  public LoginRegisterRootViewModel_Factory(Provider<GetRegionFromIp> getRegionFromIpProvider) {
    this.getRegionFromIpProvider = getRegionFromIpProvider;
  }

  @Override
  public LoginRegisterRootViewModel get() {
    // A new view model is made per call; sharing of the GetRegionFromIp depends on the provider's
    // binding.
    return newInstance(getRegionFromIpProvider.get());
  }

  public static LoginRegisterRootViewModel_Factory create(
      Provider<GetRegionFromIp> getRegionFromIpProvider) {
    return new LoginRegisterRootViewModel_Factory(getRegionFromIpProvider);
  }

  public static LoginRegisterRootViewModel newInstance(GetRegionFromIp getRegionFromIp) {
    return new LoginRegisterRootViewModel(getRegionFromIp);
  }
}
