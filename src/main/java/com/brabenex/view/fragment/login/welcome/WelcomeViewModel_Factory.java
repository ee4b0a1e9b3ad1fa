/*
 * Builds WelcomeViewModel instances by pulling a GoToLearnMore, a CryptoPreferences and a Metrics
 * value from stored providers on each get(), then passing them through newInstance to the
 * constructor.
 */
package com.brabenex.view.fragment.login.welcome;

import com.zallatra.domain.crypto.repository.CryptoPreferences;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.GoToLearnMore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<GoToLearnMore> goToLearnMoreProvider;

  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  private final Provider<Metrics> metricsProvider;

  public WelcomeViewModel_Factory(Provider<GoToLearnMore> goToLearnMoreProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider, Provider<Metrics> metricsProvider) {
    this.goToLearnMoreProvider = goToLearnMoreProvider;
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(goToLearnMoreProvider.get(), cryptoPreferencesProvider.get(), metricsProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<GoToLearnMore> goToLearnMoreProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider, Provider<Metrics> metricsProvider) {
    return new WelcomeViewModel_Factory(goToLearnMoreProvider, cryptoPreferencesProvider, metricsProvider);
  }

  public static WelcomeViewModel newInstance(GoToLearnMore goToLearnMore,
      CryptoPreferences cryptoPreferences, Metrics metrics) {
    return new WelcomeViewModel(goToLearnMore, cryptoPreferences, metrics);
  }
}
