/*
 * Supplies a Boolean to Dagger by passing the injected TwilioOutgoingAcceptFragment to the static
 * activeCall$app_pilotRelease on TwilioOutgoingAccepModule. get takes the fragment from its
 * provider and calls the static helper of the same name. That helper returns a primitive boolean,
 * which get boxes into a Boolean.
 */
package com.brabenex.view.twilio.outgoing.di;

import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioOutgoingAccepModule_ActiveCall$app_pilotReleaseFactory implements Factory<Boolean> {
  private final Provider<TwilioOutgoingAcceptFragment> fragmentProvider;

  public TwilioOutgoingAccepModule_ActiveCall$app_pilotReleaseFactory(
      Provider<TwilioOutgoingAcceptFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // A new fragment lookup and evaluation happens on every get, so the value is not cached here.
    return activeCall$app_pilotRelease(fragmentProvider.get());
  }

  public static TwilioOutgoingAccepModule_ActiveCall$app_pilotReleaseFactory create(
      Provider<TwilioOutgoingAcceptFragment> fragmentProvider) {
    return new TwilioOutgoingAccepModule_ActiveCall$app_pilotReleaseFactory(fragmentProvider);
  }

  public static boolean activeCall$app_pilotRelease(TwilioOutgoingAcceptFragment fragment) {
    return TwilioOutgoingAccepModule.activeCall$app_pilotRelease(fragment);
  }
}
