/*
 * Mirrors encryption outcomes into the view model's encryptedData. A success publishes its
 * payload, and any other outcome, including errors, clears the value to null.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.EncryptedData

import kotlinx.coroutines.flow.FlowCollector

class EncryptedDataCollector(private val model: MoreViewModel) : FlowCollector<Outcome<EncryptedData>> {

    override suspend fun emit(value: Outcome<EncryptedData>) {
        model.encryptedData.value = when(value) {
            is Outcome.Success -> value.value
            else -> null
        }
    }
}
