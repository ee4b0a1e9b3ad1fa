/*
 * Produces HealthInfoViewModel instances for Dagger from a Metrics provider, and each get call
 * fetches Metrics and builds a new view model.
 */
package com.brabenex.view.fragment.progress.info;

import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthInfoViewModel_Factory implements Factory<HealthInfoViewModel> {
    private final Provider<Metrics> metricsProvider;

    public HealthInfoViewModel_Factory(Provider<Metrics> metricsProvider) {
        this.metricsProvider = metricsProvider;
    }

    @Override
    public HealthInfoViewModel get() {
        // Whether successive view models share one Metrics object depends on the provider's
        // binding, not on this factory.
        return newInstance(metricsProvider.get());
    }

    public static HealthInfoViewModel_Factory create(Provider<Metrics> metricsProvider) {
        return new HealthInfoViewModel_Factory(metricsProvider);
    }

    public static HealthInfoViewModel newInstance(Metrics metrics) {
        return new HealthInfoViewModel(metrics);
    }
}
