/*
 * Passes the token string to the token repository unchanged; nothing here checks its content.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.repository.VoiceTokenRepository
import javax.inject.Inject

class SetVoiceToken @Inject constructor(private val voiceTokenRepository: VoiceTokenRepository) : Usecase<String, Unit> {

    override suspend fun invoke(request: String) = voiceTokenRepository.setToken(request)

}
