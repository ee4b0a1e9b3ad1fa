/*
 * Builds AuthorizationInterceptor instances from a GetAuthorizationToken provider. get() resolves
 * the provider once per call and passes the result to newInstance. Code outside injection can also
 * call newInstance directly with a token source it already holds.
 */
package com.zallatra.rest.android.api.interceptor;

import com.zallatra.domain.user.GetAuthorizationToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<GetAuthorizationToken> getAuthorizationTokenProvider;

  public AuthorizationInterceptor_Factory(
      Provider<GetAuthorizationToken> getAuthorizationTokenProvider) {
    this.getAuthorizationTokenProvider = getAuthorizationTokenProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // A new interceptor is made on each call, and nothing is reused between calls.
    return newInstance(getAuthorizationTokenProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<GetAuthorizationToken> getAuthorizationTokenProvider) {
    return new AuthorizationInterceptor_Factory(getAuthorizationTokenProvider);
  }

  public static AuthorizationInterceptor newInstance(
      GetAuthorizationToken getAuthorizationToken) {
    return new AuthorizationInterceptor(getAuthorizationToken);
  }
}
