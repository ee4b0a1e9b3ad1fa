/*
 * Rejects the current call by asking the voice repository to ignore it, then records a REJECT
 * event with no caller in event persistence.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject

class RejectCall @Inject constructor(private val voiceRepository: VoiceRepository,
                                     private val voiceEventPersistence: VoiceEventPersistence) : Usecase<Unit, Unit> {

    override suspend fun invoke(request: Unit) {
        // This runs first, so if ignoreCall throws, no REJECT event is recorded.
        voiceRepository.ignoreCall()
        val voiceEvent = VoiceEvent.VoiceEventChanged(VoiceEventType.REJECT, null)
        voiceEventPersistence.update(voiceEvent)
    }

}
