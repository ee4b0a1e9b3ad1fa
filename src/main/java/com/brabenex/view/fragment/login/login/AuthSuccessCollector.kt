/*
 * Reacts to the token outcome of an authentication flow: on success it sets loading, hands the
 * token to the view model, stores it in preferences, then updates device info and picks the next
 * step from that result. An error outcome is ignored.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication

import kotlinx.coroutines.flow.FlowCollector

class AuthSuccessCollector(private val viewModel: LoginViewModel) : FlowCollector<Outcome<String>> {

    override suspend fun emit(value: Outcome<String>) {
        when (value) {
            is Outcome.Success -> {
                viewModel.isLoading.value = true
                TwinLogger.d(AuthSuccessMessage)
                viewModel.updateAuthorizationToken(value.value)
                // Skipped when prefs is null, so the token is then held only by the view model.
                TwinApplication.prefs?.authKey = value.value
                val deviceUpdate = viewModel.updateDeviceInfo()
                when (deviceUpdate) {
                    is Outcome.Success -> {
                        viewModel.getConfigs()
                    }
                    // a failed device update still finishes the login
                    is Outcome.Error -> {
                        viewModel.onLoginSuccess()
                    }
                }
            }
            is Outcome.Error -> {}
        }
    }
}
