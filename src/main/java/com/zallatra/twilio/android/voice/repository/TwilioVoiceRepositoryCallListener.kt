/*
 * Receives Twilio call lifecycle callbacks and mirrors them onto the shared repository: the ring
 * sound, audio routing through audioSwitch, the activeCall reference, and events published to
 * voiceEventPersistence. On connect it sets activeCall and publishes ACCEPT. On connect failure or
 * disconnect it deactivates audio, stops ringing, clears activeCall and publishes CALL_FAILED or
 * CANCEL_CALL with a null caller. Each persistence update is launched on the global scope, so a
 * callback returns before its event is stored. Reconnect callbacks only log.
 */
package com.zallatra.twilio.android.voice.repository

import android.os.SystemClock

import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.zallatra.domain.voice.model.Caller
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.launch

class TwilioVoiceRepositoryCallListener(
    private val repository: TwilioVoiceRepository
) : Call.Listener {

    override fun onRinging(call: Call) {
        TwinLogger.d { "onRinging" }
        // The ring sound keeps playing until onConnected, onConnectFailure or onDisconnected stops
        // it.
        repository.soundPoolRepository.playRinging()
    }

    override fun onConnected(call: Call) {
        TwinLogger.d { "onConnected" }
        // It starts audio device tracking with an empty change listener, then activates routing so
        // the call audio uses the selected device.
        repository.audioSwitch.start { _, _ -> }
        repository.audioSwitch.activate()
        repository.soundPoolRepository.stopRinging()
        // activeCall is set here and cleared in onDisconnected or onConnectFailure.
        repository.activeCall = call
        repository.coroutineScopeFacade.globalScope.launch {
            // The invite has already been accepted, so inviteParcel is empty. A null sid, from or
            // to becomes an empty string.
            repository.voiceEventPersistence.update(
                VoiceEvent.VoiceEventChanged(
                    type = VoiceEventType.ACCEPT,
                    caller = Caller(
                        callSid = call.sid ?: "",
                        from = call.from ?: "",
                        to = call.to ?: "",
                        inviteParcel = byteArrayOf(),
                        startTime = SystemClock.elapsedRealtime()
                    )
                )
            )
        }
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        TwinLogger.d { "onReconnecting" }
    }

    override fun onReconnected(call: Call) {
        TwinLogger.d { "onReconnected" }
    }

    override fun onConnectFailure(call: Call, callException: CallException) {
        TwinLogger.w { "onConnectFailure" }
        // Audio routing is released even though it may never have been activated for this call.
        repository.audioSwitch.deactivate()
        repository.activeCall = null
        repository.soundPoolRepository.stopRinging()
        repository.coroutineScopeFacade.globalScope.launch {
            repository.voiceEventPersistence.update(
                VoiceEvent.VoiceEventChanged(
                    type = VoiceEventType.CALL_FAILED,
                    caller = null
                )
            )
        }
    }

    override fun onDisconnected(call: Call, e: CallException?) {
        TwinLogger.d { "onDisconnected" }
        repository.audioSwitch.deactivate()
        repository.soundPoolRepository.stopRinging()
        // Clearing activeCall here means later actions on the repository will no longer find this
        // ended call.
        repository.activeCall = null
        repository.coroutineScopeFacade.globalScope.launch {
            repository.voiceEventPersistence.update(
                VoiceEvent.VoiceEventChanged(
                    type = VoiceEventType.CANCEL_CALL,
                    caller = null
                )
            )
        }
    }
}
