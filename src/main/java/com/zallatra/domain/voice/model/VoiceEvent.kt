/*
 * Carries one call state change; caller is nullable and can be reassigned.
 */
package com.zallatra.domain.voice.model

sealed class VoiceEvent {
    data class VoiceEventChanged(val type: VoiceEventType,
                                 var caller: Caller?) : VoiceEvent()
}
