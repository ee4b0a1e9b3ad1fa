/*
 * Handles the outcome of encrypting the auth token. On success it logs, loads client info, then
 * reads the user state and navigates to it. On error it logs two error lines.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class EnableSuccessCollector(private val viewModel: LoginViewModel) : FlowCollector<Outcome<EncryptedData>> {
    override suspend fun emit(value: Outcome<EncryptedData>) {
        when (value) {
            is Outcome.Success -> {
                TwinLogger.i(EnableSuccessMessage)
                // Collecting with no action waits for the whole flow to finish, so client info is
                // loaded before the user state is read.
                viewModel.getClientInfo().collect()

                val nextState = viewModel.getUserState()
                viewModel.updateNavigation(nextState)
            }
            is Outcome.Error -> {
                TwinLogger.e(EncryptionErrorMessage)
                TwinLogger.e(LoginCallErrorMessage(outcome = value))
            }
        }
    }
}
