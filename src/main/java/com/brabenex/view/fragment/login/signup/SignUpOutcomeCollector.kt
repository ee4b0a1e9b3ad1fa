/*
 * Handles each sign-up outcome emitted into a flow and writes the result into SignUpViewModel
 * state. On success it runs the view model's event and device-info steps, then waits for the first
 * app-config outcome to choose between onConfigSuccess and onRegisterSuccess. On failure it maps
 * the cause onto per-field error flags, clears stored prefs and the logged-in flag, publishes the
 * error outcome and ends loading.
 */
package com.brabenex.view.fragment.login.signup

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SignUpOutcomeCollector(private val viewModel: SignUpViewModel) : FlowCollector<Outcome<*>> {
    override suspend fun emit(value: Outcome<*>) {
        when (value) {
            is Outcome.Success -> {
                viewModel.triggerEvents()
                TwinLogger.i { "Sign up succeeded" }
                viewModel.updateDeviceInfo()
                TwinLogger.d { "Sign up outcome: $value" }
                // first() suspends until the config flow emits once and then stops collecting; an
                // empty flow makes it throw NoSuchElementException.
                val configResult = viewModel.getAppConfigs().first()
                when (configResult) {
                    is Outcome.Success -> {
                        viewModel.onConfigSuccess(configResult.value)
                    }
                    is Outcome.Error -> {
                        // A failed config fetch still completes registration, so a successful
                        // sign-up does not depend on configs loading.
                        viewModel.onRegisterSuccess()
                    }
                }
            }
            is Outcome.Error -> {
                TwinLogger.e { "Sign up failed: $value" }
                // Empty and invalid variants of a field set the same flag; any cause not listed
                // leaves every field flag unchanged.
                when (value.cause) {
                    is LoginFailure.InvalidEmailError -> {
                        viewModel.emailError.value = true
                    }
                    is LoginFailure.EmptyEmailError -> {
                        viewModel.emailError.value = true
                    }
                    is LoginFailure.InvalidPasswordError -> {
                        viewModel.passwordError.value = true
                    }
                    is LoginFailure.EmptyPasswordError -> {
                        viewModel.passwordError.value = true
                    }
                    is LoginFailure.InvalidConfirmationPassword -> {
                        viewModel.confirmPasswordError.value = true
                    }
                    is LoginFailure.EmptyConfirmationPassword -> {
                        viewModel.confirmPasswordError.value = true
                    }
                    is LoginFailure.InvalidSecurityCodeError -> {
                        viewModel.securityCodeError.value = true
                    }
                    else -> {}
                }

                // The clear runs before isLoggedin is set to false, so the flag is not wiped by
                // the clear; null prefs skips both steps.
                TwinApplication.prefs?.clear()
                TwinApplication.prefs?.isLoggedin = false
                @Suppress("UNCHECKED_CAST")
                (viewModel.signUpError as MutableLiveData<Outcome<*>>).value = value
                viewModel.isLoading.value = false
            }
        }
    }
}
