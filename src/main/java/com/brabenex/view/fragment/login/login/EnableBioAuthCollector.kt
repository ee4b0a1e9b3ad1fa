/*
 * Forwards a successfully enabled biometric cipher into a producer channel and logs error
 * outcomes. Outcomes that are neither success nor error are ignored.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger

import javax.crypto.Cipher

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class EnableBioAuthCollector(private val scope: ProducerScope<Cipher>): FlowCollector<Outcome<Cipher>> {
    override suspend fun emit(value: Outcome<Cipher>) {
        if (value is Outcome.Success){
            TwinLogger.d { "successful enable bio auth" }
            with(scope) {
                // send suspends until the channel can accept the cipher.
                send(value.value)
            }
        } else if (value is Outcome.Error) {
            TwinLogger.e { "failed to enable bio auth, ${value.message}" }
        }
    }
}
