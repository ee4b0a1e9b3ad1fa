/*
 * Supplies UpdateDeviceInfo objects to Dagger: get resolves the stored UserRepositoryCompat
 * provider and passes it to newInstance.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceInfo_Factory implements Factory<UpdateDeviceInfo> {
  /**
   * Resolved lazily in get, never in the constructor.
   */
  private final Provider<UserRepositoryCompat> userRepositoryProvider;

  public UpdateDeviceInfo_Factory(Provider<UserRepositoryCompat> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateDeviceInfo get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateDeviceInfo_Factory create(
      Provider<UserRepositoryCompat> userRepositoryProvider) {
    return new UpdateDeviceInfo_Factory(userRepositoryProvider);
  }

  /**
   * Builds a new UpdateDeviceInfo from an existing repository without going through the provider.
   */
  public static UpdateDeviceInfo newInstance(UserRepositoryCompat userRepository) {
    return new UpdateDeviceInfo(userRepository);
  }
}
