/*
 * Builds a message naming a voice event's type. Invoke casts to VoiceEventChanged, so only that
 * event kind may be passed.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.voice.model.VoiceEvent

internal class VoiceEventChangedLog(private val event: VoiceEvent) : () -> String {
    override fun invoke(): String = "event: ${(event as VoiceEvent.VoiceEventChanged).type}"
}
