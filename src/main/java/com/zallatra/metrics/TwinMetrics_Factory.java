/*
 * Builds TwinMetrics objects from a MixpanelAPI and an Android Context, both pulled from
 * providers. Each get call requests one value from each provider and constructs a new TwinMetrics
 * from them.
 */
package com.zallatra.metrics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwinMetrics_Factory implements Factory<TwinMetrics> {
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<Context> contextProvider;

  public TwinMetrics_Factory(Provider<MixpanelAPI> mixpanelProvider,
      Provider<Context> contextProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TwinMetrics get() {
    // The Mixpanel provider is called before the Context provider. Whatever Context the binding
    // supplies is what TwinMetrics receives.
    return newInstance(mixpanelProvider.get(), contextProvider.get());
  }

  public static TwinMetrics_Factory create(Provider<MixpanelAPI> mixpanelProvider,
      Provider<Context> contextProvider) {
    return new TwinMetrics_Factory(mixpanelProvider, contextProvider);
  }

  public static TwinMetrics newInstance(MixpanelAPI mixpanel, Context context) {
    return new TwinMetrics(mixpanel, context);
  }
}
