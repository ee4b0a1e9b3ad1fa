/*
 * Supplies the TwilioRestClient through the module's provideTwilioClient$rest_release method,
 * unlike TwilioRestClient_Factory, which calls the constructor directly. get() resolves the
 * TwilioApi provider on each call and passes it to the module.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.TwilioApi;
import com.zallatra.rest.android.api.TwilioRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideTwilioClient$rest_releaseFactory implements Factory<TwilioRestClient> {
  private final RestModule module;

  private final Provider<TwilioApi> twilioApiProvider;

  public RestModule_ProvideTwilioClient$rest_releaseFactory(RestModule module,
      Provider<TwilioApi> twilioApiProvider) {
    this.module = module;
    this.twilioApiProvider = twilioApiProvider;
  }

  @Override
  public TwilioRestClient get() {
    return provideTwilioClient$rest_release(module, twilioApiProvider.get());
  }

  public static RestModule_ProvideTwilioClient$rest_releaseFactory create(RestModule module,
      Provider<TwilioApi> twilioApiProvider) {
    return new RestModule_ProvideTwilioClient$rest_releaseFactory(module, twilioApiProvider);
  }

  public static TwilioRestClient provideTwilioClient$rest_release(RestModule instance,
      TwilioApi twilioApi) {
    // A null client from the module triggers NullPointerException here, so TwilioRestClient values
    // injected through this factory are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTwilioClient$rest_release(twilioApi));
  }
}
