/*
 * Turns voice events into the More view model's activeCall flag. Each change event is logged
 * before the flag is updated, and event kinds with no branch do nothing.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

class VoiceEventCollector(
    private val model: MoreViewModel
) : FlowCollector<VoiceEvent> {

    override suspend fun emit(value: VoiceEvent) {
        when (value) {
            is VoiceEvent.VoiceEventChanged -> {
                TwinLogger.d(VoiceEventChangedLog(value))

                // Outgoing, incoming and accepted calls set the flag true. Any other type sets it
                // false, so activeCall follows only the latest change event.
                model.activeCall.value = when (value.type) {
                    VoiceEventType.OUTGOING_CALL,
                    VoiceEventType.INCOMING_CALL,
                    VoiceEventType.ACCEPT -> true

                    else -> false
                }
            }
        }
    }
}
