/*
 * Starts an outgoing call to the stored coach and returns the voice repository's stream of
 * outcomes for it. Without a positive coach id it instead returns a one-item flow holding a
 * FailedToMakeCall error, and no call event is recorded.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.voice.exception.CallFailure
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class MakeCall @Inject constructor(
    private val voiceRepository: VoiceRepository,
    val voiceEventPersistence: VoiceEventPersistence,
    private val coachPreferences: CoachPreferences
) : Usecase<Unit, Flow<Outcome<Boolean>>> {
    override suspend operator fun invoke(param: Unit): Flow<Outcome<Boolean>> {
        // A missing coach or missing id falls back to -1, so both take the error branch below, as
        // do zero and negative ids.
        val coachId = coachPreferences.getCoachDetails()?.coachId ?: -1L
        if (coachId <= 0) {
            return flow { emit(Outcome.Error("no coach id", CallFailure.FailedToMakeCall())) }
        } else {
            // Success and Error outcomes pass through, so repository errors reach the collector.
            return voiceRepository.makeCall("coach_$coachId")
                .filter { it is Outcome.Success || it is Outcome.Error }
                .onStart {
                    // Runs each time the flow is collected, before any repository item arrives,
                    // and records an OUTGOING_CALL event with no extra data.
                    voiceEventPersistence.update(
                        VoiceEvent.VoiceEventChanged(
                            VoiceEventType.OUTGOING_CALL,
                            null
                        )
                    )
                }
        }
    }
}
