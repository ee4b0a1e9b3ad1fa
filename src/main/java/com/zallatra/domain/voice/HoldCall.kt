/*
 * Toggles call hold by passing the flag straight to the repository; unlike accept and cancel, it
 * records no voice event.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject

class HoldCall @Inject constructor(private val voiceRepository: VoiceRepository) : Usecase<Boolean, Unit> {
    override suspend fun invoke(param: Boolean) {
        voiceRepository.holdCall(param)
    }
}
