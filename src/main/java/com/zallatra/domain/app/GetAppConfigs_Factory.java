/*
 * Supplies GetAppConfigs objects to Dagger by resolving a UserRepositoryCompat provider when get
 * is called and passing the repository to newInstance.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppConfigs_Factory implements Factory<GetAppConfigs> {
  private final Provider<UserRepositoryCompat> userRepositoryCompatProvider;

  public GetAppConfigs_Factory(Provider<UserRepositoryCompat> userRepositoryCompatProvider) {
    this.userRepositoryCompatProvider = userRepositoryCompatProvider;
  }

  @Override
  public GetAppConfigs get() {
    // Builds a new GetAppConfigs on every call; the repository is whatever the provider yields at
    // that moment.
    return newInstance(userRepositoryCompatProvider.get());
  }

  public static GetAppConfigs_Factory create(
      Provider<UserRepositoryCompat> userRepositoryCompatProvider) {
    return new GetAppConfigs_Factory(userRepositoryCompatProvider);
  }

  public static GetAppConfigs newInstance(UserRepositoryCompat userRepositoryCompat) {
    return new GetAppConfigs(userRepositoryCompat);
  }
}
