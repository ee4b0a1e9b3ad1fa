/*
 * Builds TwilioIncomingViewModel from four dependencies: accept and reject call actions, voice
 * event persistence and a connection monitor. The constructor stores one Provider for each
 * dependency. get asks each provider in turn and passes the results to newInstance, which calls
 * the view model constructor. create is the static entry used to wire providers in. Code that
 * already holds the four objects can call newInstance directly and skip the providers.
 */
package com.brabenex.view.twilio.incoming;

import com.zallatra.domain.connectivity.ConnectionMonitor;
import com.zallatra.domain.voice.AcceptCall;
import com.zallatra.domain.voice.RejectCall;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioIncomingViewModel_Factory implements Factory<TwilioIncomingViewModel> {
  /**
   * Providers are stored instead of objects, so each get call resolves them again; whether that
   * yields new or shared objects depends on how each type is bound.
   */
  private final Provider<AcceptCall> acceptCallProvider;

  private final Provider<RejectCall> rejectCallProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  public TwilioIncomingViewModel_Factory(Provider<AcceptCall> acceptCallProvider,
      Provider<RejectCall> rejectCallProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.acceptCallProvider = acceptCallProvider;
    this.rejectCallProvider = rejectCallProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public TwilioIncomingViewModel get() {
    // Java evaluates arguments left to right, so a provider that throws stops the remaining
    // providers from being called and no view model is built.
    return newInstance(acceptCallProvider.get(), rejectCallProvider.get(), voiceEventPersistenceProvider.get(), connectionMonitorProvider.get());
  }

  /**
   * Equivalent to the public constructor; each call returns a new factory, with no shared
   * instance.
   */
  public static TwilioIncomingViewModel_Factory create(
      Provider<AcceptCall> acceptCallProvider, Provider<RejectCall> rejectCallProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    return new TwilioIncomingViewModel_Factory(acceptCallProvider, rejectCallProvider, voiceEventPersistenceProvider, connectionMonitorProvider);
  }

  /**
   * Argument order must match the TwilioIncomingViewModel constructor exactly.
   */
  public static TwilioIncomingViewModel newInstance(AcceptCall acceptCall, RejectCall rejectCall,
      VoiceEventPersistence voiceEventPersistence, ConnectionMonitor connectionMonitor) {
    return new TwilioIncomingViewModel(acceptCall, rejectCall, voiceEventPersistence, connectionMonitor);
  }
}
