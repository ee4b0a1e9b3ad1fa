/*
 * Forwards the cipher from a successful biometric-enable outcome into a producer channel and logs
 * success or failure. Any other outcome kind passes through silently and nothing is sent.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

import javax.crypto.Cipher

class BioAuthCollector(private val scope: ProducerScope<Cipher>): FlowCollector<Outcome<Cipher>> {

    override suspend fun emit(value: Outcome<Cipher>) {
        when(value) {
            is Outcome.Success -> {
                TwinLogger.d(EnableBioAuthSuccessLog)
                // The send may suspend until the consumer takes the value, which holds back the
                // upstream flow.
                scope.send(value.value)
            }
            is Outcome.Error -> {
                TwinLogger.e(EnableBioAuthFailureLog(value))
            }
            else -> Unit
        }
    }
}
