/*
 * Drives an incoming-call screen by turning connectivity changes into a boolean LiveData and voice
 * events into one-shot navigation events. Two coroutines start at construction: one collects
 * connection state, the other reads the voice event channel. Accepting only goes ahead while
 * connected, but rejecting always does. Neither button method sets navigation itself; the screen
 * moves only when a matching voice event arrives.
 */
package com.brabenex.view.twilio.incoming

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.connectivity.ConnectionMonitor
import com.zallatra.domain.connectivity.ConnectionState
import com.zallatra.domain.voice.AcceptCall
import com.zallatra.domain.voice.RejectCall
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.twilio.models.TwilioNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collect

class TwilioIncomingViewModel @Inject constructor(
    private val acceptCall: AcceptCall,
    private val rejectCall: RejectCall,
    private val voiceEventPersistence: VoiceEventPersistence,
    private val connectionMonitor: ConnectionMonitor
) : BaseViewModelCompat() {

    val navigation = MutableLiveData<Event<TwilioNavigation>>()
    /**
     * Starts as true, so accepting works before the monitor's first emission arrives.
     */
    val connectionState = MutableLiveData<Boolean>(true)

    init {
        launch {
            connectionMonitor.getConnectionState().collect {
                TwinLogger.i { "connection state is ${it.name}" }
                // Every state other than CONNECTED turns accepting off.
                connectionState.value = it == ConnectionState.CONNECTED
            }
        }

        launch {
            // consumeEach cancels this channel once the loop ends or fails, so the loop reads each
            // event only once.
            voiceEventPersistence.getVoiceEvent().consumeEach { event ->
                if (event is VoiceEvent.VoiceEventChanged) {
                    TwinLogger.d { "event: ${event.type}" }
                    when (event.type) {
                        // A cancelled call and a rejected call both close the screen through End.
                        VoiceEventType.CANCEL_CALL -> {
                            navigation.value = TwilioNavigation.End.toEvent()
                        }

                        VoiceEventType.REJECT -> {
                            navigation.value = TwilioNavigation.End.toEvent()
                        }

                        VoiceEventType.ACCEPT -> {
                            navigation.value = TwilioNavigation.Accept.toEvent()
                        }

                        else -> TwinLogger.d { "unused voice event" }
                    }
                }
            }
        }
    }

    fun acceptPhoneCall() {
        // A null or false value skips the accept silently, and the user gets no feedback.
        if (connectionState.value == true) {
            launch {
                acceptCall()
            }
        }
    }

    fun ignoreCall() {
        // There is no connection check here, so a call can be ignored while offline.
        launch {
            rejectCall()
        }
    }
}
