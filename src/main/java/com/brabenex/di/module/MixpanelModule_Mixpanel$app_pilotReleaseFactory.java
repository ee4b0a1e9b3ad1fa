/*
 * Supplies MixpanelAPI to the graph: get() pulls a Context and an ApiConfiguration from their
 * providers and hands them, with the module instance, to the static method, which calls the
 * module's provider method and rejects a null result.
 */
package com.brabenex.di.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelModule_Mixpanel$app_pilotReleaseFactory implements Factory<MixpanelAPI> {
  private final MixpanelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiConfiguration> apiConfigProvider;

  public MixpanelModule_Mixpanel$app_pilotReleaseFactory(MixpanelModule module,
      Provider<Context> contextProvider, Provider<ApiConfiguration> apiConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public MixpanelAPI get() {
    // Nothing is cached here: each call asks both providers again and reruns the module method.
    return mixpanel$app_pilotRelease(module, contextProvider.get(), apiConfigProvider.get());
  }

  public static MixpanelModule_Mixpanel$app_pilotReleaseFactory create(MixpanelModule module,
      Provider<Context> contextProvider, Provider<ApiConfiguration> apiConfigProvider) {
    return new MixpanelModule_Mixpanel$app_pilotReleaseFactory(module, contextProvider, apiConfigProvider);
  }

  public static MixpanelAPI mixpanel$app_pilotRelease(MixpanelModule instance, Context context,
      ApiConfiguration apiConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mixpanel$app_pilotRelease(context, apiConfig));
  }
}
