/*
 * Backs an active voice call screen. At creation it starts two coroutines: one turns connection
 * states into a connected flag, and the other reads voice events to set the accept state, caller
 * label and chronometer base, and to end the screen. Mute and speaker actions flip their LiveData
 * flag and pass the new value to the matching use case. Cancelling only invokes the cancel use
 * case; the screen ends when a CANCEL_CALL event arrives.
 */
package com.brabenex.view.twilio.outgoing

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.connectivity.ConnectionMonitor
import com.zallatra.domain.connectivity.ConnectionState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.voice.CancelCall
import com.zallatra.domain.voice.MuteCall
import com.zallatra.domain.voice.SetToSpeaker
import com.zallatra.domain.voice.model.Caller
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.twilio.models.TwilioNavigation
import javax.inject.Inject
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TwilioOutgoingAcceptViewModel @Inject constructor(
    private val muteCall: MuteCall,
    private val setToSpeaker: SetToSpeaker,
    private val cancelCall: CancelCall,
    private val metrics: Metrics,
    private val voiceEventPersistence: VoiceEventPersistence,
    private val connectionMonitor: ConnectionMonitor): BaseViewModelCompat() {

    val navigation = MutableLiveData<Event<TwilioNavigation>>()
    val stateAccept = MutableLiveData<Boolean>()
    val callerId = MutableLiveData<String>()
    /**
     * Starts as true, so the screen reads as connected until the monitor emits a state other than
     * CONNECTED.
     */
    var connectionState = MutableLiveData(true)
    /**
     * Both toggle flags start as false, which gives the non-null reads in the toggle methods a
     * value on their first call.
     */
    var stateMute = MutableLiveData(false)
    var stateSpeaker = MutableLiveData(false)
    /**
     * Set by ACCEPT and INCOMING_CALL events and read for its start time; while null, the call
     * length comes out as zero.
     */
    var caller: Caller? = null
    var chronoBase = MutableLiveData(0L)

    init {
        launch {
            connectionMonitor.getConnectionState().collect {
                TwinLogger.i { "connection state is ${it.name}" }
                connectionState.value = it == ConnectionState.CONNECTED
            }
        }

        launch {
            // Only VoiceEventChanged events are handled; any other event type is consumed and
            // dropped.
            voiceEventPersistence.getVoiceEvent().consumeEach { event ->
                if (event is VoiceEvent.VoiceEventChanged) {
                    TwinLogger.d { "event: ${event.type}" }
                    when (event.type) {
                        VoiceEventType.ACCEPT -> {
                            caller = event.caller
                            // startTime is on the SystemClock.elapsedRealtime clock, since the
                            // call length subtracts it from that clock; a missing caller starts
                            // the chronometer from now.
                            chronoBase.value = caller?.startTime ?: SystemClock.elapsedRealtime()
                            stateAccept.value = true
                            callerId.value = "Twin Coach"
                        }
                        VoiceEventType.INCOMING_CALL -> {
                            caller = event.caller
                        }
                        // Ending the call clears the accept flag, signals End navigation, then
                        // records the length metric.
                        VoiceEventType.CANCEL_CALL -> {
                            stateAccept.value = false
                            navigation.value = TwilioNavigation.End.toEvent()
                            // Call length in seconds
                            val endTime = ((SystemClock.elapsedRealtime() - (caller?.startTime ?: SystemClock.elapsedRealtime())) / 1000)
                            metrics.trackEvent(MixPanelEventTypes.VOICE_CALL_LENGTH, mapOf("length" to endTime))
                        }
                        // Resets the accepted state so the screen shows the calling label until an
                        // ACCEPT event arrives.
                        VoiceEventType.OUTGOING_CALL -> {
                            stateAccept.value = false
                            callerId.value = "Calling coach..."
                        }
                        else -> {
                            // not handled
                        }
                    }
                }
            }
        }
    }

    fun mutePhoneCall() {
        TwinLogger.d { "mute call" }
        launch {
            // The flag flips before the use case runs, so the call receives the new state: false
            // becomes true on the first tap.
            stateMute.value = !(stateMute.value!!)
            muteCall.invoke(stateMute.value!!)
        }
    }

    fun placeOnSpeaker() {
        TwinLogger.d { "place on speaker" }
        launch {
            stateSpeaker.value = !(stateSpeaker.value!!)
            setToSpeaker.invoke(stateSpeaker.value!!)
        }
    }

    fun cancelPhoneCall() {
        TwinLogger.d { "cancel call" }
        launch {
            cancelCall.invoke()
        }
    }

    /**
     * Unlike the other actions, this sets navigation directly without launching a coroutine.
     */
    fun minimizeCallScreen() {
        TwinLogger.d { "minimize" }
        navigation.value = TwilioNavigation.Minimize.toEvent()
    }
}
