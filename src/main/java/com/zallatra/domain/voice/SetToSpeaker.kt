/*
 * Passes the Boolean request straight to the repository's setToSpeaker and returns its Unit
 * result.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject

class SetToSpeaker @Inject constructor(private val voiceRepository: VoiceRepository) : Usecase<Boolean, Unit> {

    override suspend fun invoke(request: Boolean) = voiceRepository.setToSpeaker(request)

}
