/*
 * Handles each region lookup outcome. On success it stores the region in the view model's region
 * holder and in user preferences, then logs it. On error it logs the failure message.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the region lookup outcome and stores the region on success
 */
class SignUpRegionCollector(private val model: SignUpViewModel): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val outcome = value as Outcome<String>
        when(outcome) {
            is Outcome.Success -> {
                model.region.value = outcome.value
                model.userPreferences.regionFromIP = outcome.value
                // The message reads model.region.value when invoked, and the value was already set
                // above.
                TwinLogger.i(SignUpRegionSuccessMessage(model))
            }
            is Outcome.Error -> {
                TwinLogger.e(SignUpRegionFailureMessage(outcome))
            }
        }
    }
}
