/*
 * Receives each app-config fetch result. Successful configs are stored on the login view model,
 * and failures are logged. The view model is then asked to run its lockout check.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

class AppConfigsCollector(private val viewModel: LoginViewModel): FlowCollector<Outcome<AppConfigs>> {
    override suspend fun emit(value: Outcome<AppConfigs>) {
        viewModel.appConfigs = if (value is Outcome.Success) {
            TwinLogger.i { "config region: ${value.value.region}" }
            value.value
        } else {
            TwinLogger.e { "error getting app configs" }
            // keep the configs already held when the fetch fails
            viewModel.appConfigs
        }
        // This runs after every emission, success or failure, so the lockout check always sees the
        // newest configs held.
        viewModel.checkLockout()
    }
}
