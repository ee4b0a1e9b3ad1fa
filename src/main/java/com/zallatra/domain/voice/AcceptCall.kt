/*
 * Accepts an incoming call. A producer in the global scope registers the voice token, waits for
 * the repository to yield a caller, records an ACCEPT event with that caller, then emits it.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.voice.model.Caller
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

class AcceptCall @Inject constructor(
    private val voiceEventPersistence: VoiceEventPersistence,
    private val voiceRepository: VoiceRepository,
    private val registerVoiceToken: RegisterVoiceToken,
    private val coroutineScopeFacade: CoroutineScopeFacade
) : Usecase<Unit, ReceiveChannel<Caller>> {
    override suspend fun invoke(param: Unit): ReceiveChannel<Caller> {
        return coroutineScopeFacade.globalScope.produce<Caller> {
            // Token registration finishes before the accept request is awaited.
            registerVoiceToken.invoke()
            // Suspends until the repository channel delivers one caller. Only that value is taken,
            // so the returned channel emits at most once and then closes.
            val caller = voiceRepository.acceptCall().receive()
            voiceEventPersistence.update(VoiceEvent.VoiceEventChanged(VoiceEventType.ACCEPT, caller))
            send(caller)
        }
    }
}
