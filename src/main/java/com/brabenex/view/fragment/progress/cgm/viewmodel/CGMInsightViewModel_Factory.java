/*
 * Creates CGMInsightViewModel instances for Dagger from an Android Context provider and a Metrics
 * provider. Each get call asks both providers again and constructs a new view model, passing the
 * context and then the metrics.
 */
package com.brabenex.view.fragment.progress.cgm.viewmodel;

import android.content.Context;

import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CGMInsightViewModel_Factory implements Factory<CGMInsightViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<Metrics> metricsProvider;

    public CGMInsightViewModel_Factory(
            Provider<Context> contextProvider, Provider<Metrics> metricsProvider) {
        this.contextProvider = contextProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public CGMInsightViewModel get() {
        return newInstance(contextProvider.get(), metricsProvider.get());
    }

    public static CGMInsightViewModel_Factory create(
            Provider<Context> contextProvider, Provider<Metrics> metricsProvider) {
        return new CGMInsightViewModel_Factory(contextProvider, metricsProvider);
    }

    /**
     * get uses this static entry, and callers that already hold a Context and a Metrics can call
     * it directly without providers.
     */
    public static CGMInsightViewModel newInstance(Context context, Metrics metrics) {
        return new CGMInsightViewModel(context, metrics);
    }
}
