/*
 * Wraps received push message text, which may be null, as an event.
 */
package com.zallatra.domain.voice.model

sealed class FcmEvent {
    data class FcmEventReceived(val text: String?) : FcmEvent()
}
