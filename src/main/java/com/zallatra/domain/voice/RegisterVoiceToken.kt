/*
 * Registers the voice token only when the first app-config result enables Twilio, and otherwise
 * wraps a fixed outcome in a one-item channel. Every path returns a ReceiveChannel, so callers
 * read results the same way whether or not registration ran.
 */
package com.zallatra.domain.voice

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.voice.repository.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.first

class RegisterVoiceToken @Inject constructor(
    private val scopeFacade: CoroutineScopeFacade,
    private val getAppConfigs: GetAppConfigs,
    private val voiceRepository: VoiceRepository
) : Usecase<Unit, ReceiveChannel<Outcome<Boolean>>> {
    override suspend operator fun invoke(param: Unit): ReceiveChannel<Outcome<Boolean>> {
        // Only the first config emission is used, and later config updates are ignored.
        return when (val outcome = getAppConfigs().first()) {
            is Outcome.Success -> {
                if (outcome.value.isTwilioEnabled) {
                    voiceRepository.registerToken()
                } else {
                    // Success(false) marks the feature as disabled rather than failed.
                    getOutcomeChannel(Outcome.Success(false))
                }
            }
            is Outcome.Error -> {
                getOutcomeChannel(Outcome.Error(outcome.message, outcome.cause))
            }
        }
    }

    private fun getOutcomeChannel(outcome: Outcome<Boolean>): ReceiveChannel<Outcome<Boolean>> {
        // The channel is produced in the global scope, so it is not tied to the caller's
        // coroutine, and it closes after its single send.
        return scopeFacade.globalScope.produce {
            send(outcome)
        }
    }
}
