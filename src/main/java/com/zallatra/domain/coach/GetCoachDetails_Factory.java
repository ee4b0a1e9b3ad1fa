/*
 * Builds GetCoachDetails objects for Dagger and hands each one the CoachPreferences obtained from
 * the injected provider.
 */
package com.zallatra.domain.coach;

import com.zallatra.domain.coach.repository.CoachPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoachDetails_Factory implements Factory<GetCoachDetails> {
  private final Provider<CoachPreferences> coachPreferencesProvider;

  public GetCoachDetails_Factory(Provider<CoachPreferences> coachPreferencesProvider) {
    this.coachPreferencesProvider = coachPreferencesProvider;
  }

  @Override
  public GetCoachDetails get() {
    // The provider is resolved here rather than in the constructor, so the lookup waits until a
    // GetCoachDetails is actually requested.
    return newInstance(coachPreferencesProvider.get());
  }

  public static GetCoachDetails_Factory create(
      Provider<CoachPreferences> coachPreferencesProvider) {
    return new GetCoachDetails_Factory(coachPreferencesProvider);
  }

  /**
   * Builds directly from ready CoachPreferences without a provider, and get() routes through here
   * so both paths construct the object the same way.
   */
  public static GetCoachDetails newInstance(CoachPreferences coachPreferences) {
    return new GetCoachDetails(coachPreferences);
  }
}
