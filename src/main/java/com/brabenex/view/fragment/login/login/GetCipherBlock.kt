/*
 * Fetches a decryption cipher for the given key name, using the initialization vector from stored
 * encrypted data. Each successful cipher is sent into the producer channel. Error outcomes and
 * thrown exceptions are only logged, so a failure sends nothing to the channel.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.DecryptInfo
import com.zallatra.logging.TwinLogger

import javax.crypto.Cipher

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class GetCipherBlock(private val viewModel: LoginViewModel,
                                    private val keyName: String,
                                    private val scope: ProducerScope<Cipher>) {
    suspend fun run() {
        try {
            // The !! throws if no encrypted data is stored; the catch below logs that and sends no
            // cipher.
            viewModel.getDecryptionCipher(DecryptInfo(keyName, viewModel.cryptoPreferences.getEncryptedData()!!.initializationVector)).collect(object : FlowCollector<Outcome<Cipher>> {
                override suspend fun emit(value: Outcome<Cipher>) {
                    if (value is Outcome.Success) {
                        with(scope) { send(value.value) }
                    } else if (value is Outcome.Error) {
                        TwinLogger.e { "get decryption cipher error: ${value.message}" }
                    }
                }
            })
        } catch (e: Exception) {
            // Cancellation is rethrown so the broad Exception catch does not stop the coroutine
            // from being cancelled.
            if (e is CancellationException) throw e
            TwinLogger.e(e) { "failed to get cipher for decryption" }
        }
    }
}
