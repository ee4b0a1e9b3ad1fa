/*
 * Ends a call by asking the repository to cancel it, then publishing a CANCEL_CALL event that
 * carries no caller.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject

class CancelCall @Inject constructor(
    private val voiceRepository: VoiceRepository,
    private val voiceEventPersistence: VoiceEventPersistence
) : Usecase<Unit, Unit> {
    override suspend fun invoke(param: Unit) {
        voiceRepository.cancelCall()
        // Runs only after cancelCall returns, so if cancelCall throws, no event is recorded.
        voiceEventPersistence.update(VoiceEvent.VoiceEventChanged(VoiceEventType.CANCEL_CALL, null))
    }
}
