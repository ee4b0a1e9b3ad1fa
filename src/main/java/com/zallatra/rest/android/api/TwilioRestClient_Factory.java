/*
 * Supplies TwilioRestClient instances by reading a TwilioApi from its provider on each get() call
 * and handing it to the constructor.
 */
package com.zallatra.rest.android.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioRestClient_Factory implements Factory<TwilioRestClient> {
  private final Provider<TwilioApi> twilioApiProvider;

  public TwilioRestClient_Factory(Provider<TwilioApi> twilioApiProvider) {
    this.twilioApiProvider = twilioApiProvider;
  }

  @Override
  public TwilioRestClient get() {
    // Nothing is cached, so every call resolves the provider again and builds a new client.
    return newInstance(twilioApiProvider.get());
  }

  public static TwilioRestClient_Factory create(Provider<TwilioApi> twilioApiProvider) {
    return new TwilioRestClient_Factory(twilioApiProvider);
  }

  public static TwilioRestClient newInstance(TwilioApi twilioApi) {
    return new TwilioRestClient(twilioApi);
  }
}
