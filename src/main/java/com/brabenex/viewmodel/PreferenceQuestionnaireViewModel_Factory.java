/*
 * Builds a PreferenceQuestionnaireViewModel by constructor injection of a FoodPreferenceRepo, a
 * GetProfileDetails and Metrics, each taken from its stored provider when get runs. No field
 * injection follows, so the returned view model already holds every dependency this factory
 * supplies.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.brabenex.network.repos.FoodPreferenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceQuestionnaireViewModel_Factory implements Factory<PreferenceQuestionnaireViewModel> {
  private final Provider<FoodPreferenceRepo> repositoryProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<Metrics> metricsProvider;

  public PreferenceQuestionnaireViewModel_Factory(
      Provider<FoodPreferenceRepo> repositoryProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<Metrics> metricsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public PreferenceQuestionnaireViewModel get() {
    // Providers are asked left to right, repository first and metrics last; a provider that throws
    // stops the build before the constructor runs.
    return newInstance(repositoryProvider.get(), getProfileDetailsProvider.get(), metricsProvider.get());
  }

  public static PreferenceQuestionnaireViewModel_Factory create(
      Provider<FoodPreferenceRepo> repositoryProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider, Provider<Metrics> metricsProvider) {
    return new PreferenceQuestionnaireViewModel_Factory(repositoryProvider, getProfileDetailsProvider, metricsProvider);
  }

  /**
   * Parameter order mirrors the constructor and create; because the three types differ, a mismatch
   * fails to compile rather than silently swapping values.
   */
  public static PreferenceQuestionnaireViewModel newInstance(FoodPreferenceRepo repository,
      GetProfileDetails getProfileDetails, Metrics metrics) {
    return new PreferenceQuestionnaireViewModel(repository, getProfileDetails, metrics);
  }
}
