/*
 * Supplies GetGatewayPlatformURL objects to Dagger by holding a SessionConfigRepository provider
 * and resolving it each time get runs.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.app.repository.SessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGatewayPlatformURL_Factory implements Factory<GetGatewayPlatformURL> {
  private final Provider<SessionConfigRepository> sessionConfigRepositoryProvider;

  public GetGatewayPlatformURL_Factory(
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider) {
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
  }

  @Override
  public GetGatewayPlatformURL get() {
    // The repository is requested here, not at construction, and each call yields a separate
    // GetGatewayPlatformURL.
    return newInstance(sessionConfigRepositoryProvider.get());
  }

  public static GetGatewayPlatformURL_Factory create(
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider) {
    return new GetGatewayPlatformURL_Factory(sessionConfigRepositoryProvider);
  }

  /**
   * Lets callers that already own a SessionConfigRepository skip the provider entirely.
   */
  public static GetGatewayPlatformURL newInstance(
      SessionConfigRepository sessionConfigRepository) {
    return new GetGatewayPlatformURL(sessionConfigRepository);
  }
}
