/*
 * Returns the voice token by delegating straight to the token repository, with no caching or
 * checks of its own.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.voice.repository.VoiceTokenRepository
import javax.inject.Inject

class GetVoiceToken  @Inject constructor(
    private val voiceTokenRepository: VoiceTokenRepository
) : Usecase<Unit, String> {
    override suspend fun invoke(param: Unit): String {
        return voiceTokenRepository.getToken()
    }
}
