/*
 * Supplies GetInitialAppState objects to Dagger through its Factory interface, wrapping the single
 * GetUserState dependency held in a provider.
 */
package com.zallatra.domain.initialization;

import com.zallatra.domain.user.GetUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetInitialAppState_Factory implements Factory<GetInitialAppState> {
  private final Provider<GetUserState> getUserStateProvider;

  public GetInitialAppState_Factory(Provider<GetUserState> getUserStateProvider) {
    this.getUserStateProvider = getUserStateProvider;
  }

  @Override
  public GetInitialAppState get() {
    // The provider is queried on every call, so each returned GetInitialAppState is newly built
    // and never cached by this factory.
    return newInstance(getUserStateProvider.get());
  }

  public static GetInitialAppState_Factory create(Provider<GetUserState> getUserStateProvider) {
    return new GetInitialAppState_Factory(getUserStateProvider);
  }

  public static GetInitialAppState newInstance(GetUserState getUserState) {
    return new GetInitialAppState(getUserState);
  }
}
