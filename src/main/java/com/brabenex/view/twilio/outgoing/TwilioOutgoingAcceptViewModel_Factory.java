/*
 * Builds TwilioOutgoingAcceptViewModel from six dependencies: mute, speaker and cancel call
 * actions, metrics, voice event persistence and a connection monitor. The constructor stores one
 * Provider for each dependency. get resolves them in a fixed order and passes the results to
 * newInstance, which runs the view model constructor. create builds a new factory from the
 * providers. newInstance also serves callers that already hold the dependencies. Changing the view
 * model's constructor means changing the fields, both constructors, get and newInstance together.
 */
package com.brabenex.view.twilio.outgoing;

import com.zallatra.domain.connectivity.ConnectionMonitor;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.voice.CancelCall;
import com.zallatra.domain.voice.MuteCall;
import com.zallatra.domain.voice.SetToSpeaker;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioOutgoingAcceptViewModel_Factory implements Factory<TwilioOutgoingAcceptViewModel> {
  /**
   * Each dependency is held as a Provider, so each get call resolves it again, and the binding's
   * scope decides whether that object is shared.
   */
  private final Provider<MuteCall> muteCallProvider;

  private final Provider<SetToSpeaker> setToSpeakerProvider;

  private final Provider<CancelCall> cancelCallProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  public TwilioOutgoingAcceptViewModel_Factory(Provider<MuteCall> muteCallProvider,
      Provider<SetToSpeaker> setToSpeakerProvider, Provider<CancelCall> cancelCallProvider,
      Provider<Metrics> metricsProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.muteCallProvider = muteCallProvider;
    this.setToSpeakerProvider = setToSpeakerProvider;
    this.cancelCallProvider = cancelCallProvider;
    this.metricsProvider = metricsProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public TwilioOutgoingAcceptViewModel get() {
    // Providers are called left to right, so a failure in one means the providers after it are
    // never asked and no view model comes back.
    return newInstance(muteCallProvider.get(), setToSpeakerProvider.get(), cancelCallProvider.get(), metricsProvider.get(), voiceEventPersistenceProvider.get(), connectionMonitorProvider.get());
  }

  /**
   * Calling create twice gives two separate factories that share the same providers.
   */
  public static TwilioOutgoingAcceptViewModel_Factory create(
      Provider<MuteCall> muteCallProvider, Provider<SetToSpeaker> setToSpeakerProvider,
      Provider<CancelCall> cancelCallProvider, Provider<Metrics> metricsProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    return new TwilioOutgoingAcceptViewModel_Factory(muteCallProvider, setToSpeakerProvider, cancelCallProvider, metricsProvider, voiceEventPersistenceProvider, connectionMonitorProvider);
  }

  /**
   * Parameter order matters here: mute, speaker, cancel, metrics, persistence, connection monitor,
   * matching the view model constructor.
   */
  public static TwilioOutgoingAcceptViewModel newInstance(MuteCall muteCall,
      SetToSpeaker setToSpeaker, CancelCall cancelCall, Metrics metrics,
      VoiceEventPersistence voiceEventPersistence, ConnectionMonitor connectionMonitor) {
    return new TwilioOutgoingAcceptViewModel(muteCall, setToSpeaker, cancelCall, metrics, voiceEventPersistence, connectionMonitor);
  }
}
