/*
 * Supplies a Boolean to Dagger by passing the injected TwilioOutgoingAcceptFragment to
 * activeCall$app_pilotRelease, reached through TwilioOutgoingAccepModule.Companion instead of the
 * module class. get takes the fragment from its provider and calls the static helper, which
 * returns a primitive boolean that get boxes.
 */
package com.brabenex.view.twilio.outgoing.di;

import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioOutgoingAccepModule_Companion_ActiveCall$app_pilotReleaseFactory implements Factory<Boolean> {
  private final Provider<TwilioOutgoingAcceptFragment> fragmentProvider;

  public TwilioOutgoingAccepModule_Companion_ActiveCall$app_pilotReleaseFactory(
      Provider<TwilioOutgoingAcceptFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached; each get call fetches the fragment and evaluates it again.
    return activeCall$app_pilotRelease(fragmentProvider.get());
  }

  public static TwilioOutgoingAccepModule_Companion_ActiveCall$app_pilotReleaseFactory create(
      Provider<TwilioOutgoingAcceptFragment> fragmentProvider) {
    return new TwilioOutgoingAccepModule_Companion_ActiveCall$app_pilotReleaseFactory(fragmentProvider);
  }

  public static boolean activeCall$app_pilotRelease(TwilioOutgoingAcceptFragment fragment) {
    return TwilioOutgoingAccepModule.Companion.activeCall$app_pilotRelease(fragment);
  }
}
