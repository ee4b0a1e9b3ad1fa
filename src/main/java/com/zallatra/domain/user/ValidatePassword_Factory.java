/*
 * Creates ValidatePassword objects for Dagger, injecting a GetRegionFromIp use case taken from its
 * provider.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.app.GetRegionFromIp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePassword_Factory implements Factory<ValidatePassword> {
  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  public ValidatePassword_Factory(Provider<GetRegionFromIp> getRegionFromIpProvider) {
    this.getRegionFromIpProvider = getRegionFromIpProvider;
  }

  @Override
  public ValidatePassword get() {
    // The region lookup is resolved from the provider on each call. This factory never reuses the
    // ValidatePassword it builds here.
    return newInstance(getRegionFromIpProvider.get());
  }

  public static ValidatePassword_Factory create(
      Provider<GetRegionFromIp> getRegionFromIpProvider) {
    return new ValidatePassword_Factory(getRegionFromIpProvider);
  }

  public static ValidatePassword newInstance(GetRegionFromIp getRegionFromIp) {
    return new ValidatePassword(getRegionFromIp);
  }
}
