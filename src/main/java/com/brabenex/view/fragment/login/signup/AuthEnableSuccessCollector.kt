/*
 * On each emitted outcome, success fetches the current user state from the view model and hands it
 * to navigation, while error only logs a fixed message.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the auth token encryption outcome and updates navigation on success
 */
class AuthEnableSuccessCollector(private val model: SignUpViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Emitted values must be Outcome instances, because any other type makes this cast throw.
        when (val outcome = value as Outcome<*>) {
            is Outcome.Success -> {
                val state = model.getUserState()
                model.updateNavigation(state)
            }
            is Outcome.Error -> {
                TwinLogger.e(EncryptAuthTokenErrorMessage)
            }
        }
    }
}
