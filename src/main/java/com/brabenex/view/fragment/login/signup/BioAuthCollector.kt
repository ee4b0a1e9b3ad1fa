/*
 * Forwards the cipher from each successful bio auth outcome into the producer scope's channel,
 * logging success before sending. A failed outcome is only logged with its error message, so the
 * producer receives nothing for it.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger

import javax.crypto.Cipher

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the bio auth outcome and sends the cipher on success
 */
class BioAuthCollector(private val scope: ProducerScope<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Only the Outcome class is checked at runtime, because the Cipher type argument is
        // erased.
        val outcome = value as Outcome<Cipher>
        when (outcome) {
            is Outcome.Success -> {
                TwinLogger.i(BioAuthSuccessMessage)
                // send suspends until the channel accepts the cipher, so collection pauses while
                // the channel is full.
                scope.send(outcome.value)
            }
            is Outcome.Error -> {
                TwinLogger.e(BioAuthFailureMessage(outcome))
            }
        }
    }
}
