/*
 * Forwards the mute flag unchanged to the voice repository and returns nothing.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject

class MuteCall @Inject constructor(private val voiceRepository: VoiceRepository) : Usecase<Boolean, Unit> {
    override suspend operator fun invoke(param: Boolean) {
        voiceRepository.muteCall(param)
    }
}
