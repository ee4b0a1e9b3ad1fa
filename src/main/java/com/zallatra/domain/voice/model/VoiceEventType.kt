/*
 * Lists the call state changes carried by VoiceEventChanged; RejectCall emits REJECT.
 */
package com.zallatra.domain.voice.model

enum class VoiceEventType {
    INCOMING_CALL, OUTGOING_CALL, CANCEL_CALL, ACCEPT, REJECT, CALL_FAILED
}
