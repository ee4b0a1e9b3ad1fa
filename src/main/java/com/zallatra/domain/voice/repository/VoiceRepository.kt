/*
 * Declares voice call operations: token registration, calling and accepting return streams of
 * results, while hold, speaker, mute, ignore and cancel are single suspend calls.
 */
package com.zallatra.domain.voice.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.voice.model.Caller
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

interface VoiceRepository {
    suspend fun registerToken(): ReceiveChannel<Outcome<Boolean>>
    suspend fun makeCall(callerId: String): Flow<Outcome<Boolean>>
    suspend fun acceptCall(): ReceiveChannel<Caller>
    suspend fun holdCall(hold: Boolean)
    suspend fun setToSpeaker(setToSpeaker: Boolean)
    suspend fun muteCall(mute: Boolean)
    suspend fun ignoreCall()
    suspend fun cancelCall()
}
