/*
 * Fills the five dependency fields of an already existing CallService from Dagger providers: three
 * call actions (accept, reject and cancel) and two event persistence stores. The constructor or
 * create keeps the providers. Later, injectMembers asks each provider for a value and writes it
 * straight into the matching service field, so the injector never builds the service itself. The
 * static setters each write one field from a value the caller has already resolved.
 */
package com.brabenex.services;

import com.zallatra.domain.app.persistence.ForegroundEventPersistence;
import com.zallatra.domain.voice.AcceptCall;
import com.zallatra.domain.voice.CancelCall;
import com.zallatra.domain.voice.RejectCall;
import com.zallatra.domain.voice.persistence.VoiceEventPersistence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<AcceptCall> acceptCallProvider;

  private final Provider<RejectCall> rejectCallProvider;

  private final Provider<CancelCall> cancelCallProvider;

  private final Provider<ForegroundEventPersistence> foregroundEventPersistenceProvider;

  private final Provider<VoiceEventPersistence> voiceEventPersistenceProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector creates none of the call actions or persistence stores.
   */
  public CallService_MembersInjector(Provider<AcceptCall> acceptCallProvider,
      Provider<RejectCall> rejectCallProvider, Provider<CancelCall> cancelCallProvider,
      Provider<ForegroundEventPersistence> foregroundEventPersistenceProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider) {
    this.acceptCallProvider = acceptCallProvider;
    this.rejectCallProvider = rejectCallProvider;
    this.cancelCallProvider = cancelCallProvider;
    this.foregroundEventPersistenceProvider = foregroundEventPersistenceProvider;
    this.voiceEventPersistenceProvider = voiceEventPersistenceProvider;
  }

  public static MembersInjector<CallService> create(
      Provider<AcceptCall> acceptCallProvider, Provider<RejectCall> rejectCallProvider,
      Provider<CancelCall> cancelCallProvider,
      Provider<ForegroundEventPersistence> foregroundEventPersistenceProvider,
      Provider<VoiceEventPersistence> voiceEventPersistenceProvider) {
    return new CallService_MembersInjector(
        acceptCallProvider,
        rejectCallProvider,
        cancelCallProvider,
        foregroundEventPersistenceProvider,
        voiceEventPersistenceProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    // Fields are written directly, so they must be visible from this package. A null instance
    // throws NullPointerException at this first write. If a provider throws partway through, the
    // fields before it keep their new values and the ones after it are left unchanged. Calling
    // injectMembers again overwrites all five fields with fresh provider results.
    instance.acceptCall = acceptCallProvider.get();
    instance.rejectCall = rejectCallProvider.get();
    instance.cancelCall = cancelCallProvider.get();
    instance.foregroundEventPersistence = foregroundEventPersistenceProvider.get();
    instance.voiceEventPersistence = voiceEventPersistenceProvider.get();
  }

  /**
   * Sets acceptCall alone and leaves the other four fields untouched. The setters below follow the
   * same pattern for their own field, which lets a caller swap in one dependency without any
   * provider.
   */
  public static void injectAcceptCall(CallService instance, AcceptCall acceptCall) {
    instance.acceptCall = acceptCall;
  }

  public static void injectRejectCall(CallService instance, RejectCall rejectCall) {
    instance.rejectCall = rejectCall;
  }

  public static void injectCancelCall(CallService instance, CancelCall cancelCall) {
    instance.cancelCall = cancelCall;
  }

  public static void injectForegroundEventPersistence(
      CallService instance, ForegroundEventPersistence foregroundEventPersistence) {
    instance.foregroundEventPersistence = foregroundEventPersistence;
  }

  public static void injectVoiceEventPersistence(
      CallService instance, VoiceEventPersistence voiceEventPersistence) {
    instance.voiceEventPersistence = voiceEventPersistence;
  }
}
