/*
 * Handles the outcome of a login attempt made with the entered email. Success saves the email,
 * records a login-shown event with two metrics services, then starts device info and config
 * loading. Error turns the failure cause into a field-level flag, logs it, publishes the outcome
 * to loginError and clears the loading flag.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.util.DateUtils

import kotlinx.coroutines.flow.FlowCollector

class LoginClickCollector(private val viewModel: LoginViewModel, private val email: String) : FlowCollector<Outcome<UserState>> {
    override suspend fun emit(value: Outcome<UserState>) {
        when (value) {
            is Outcome.Success -> {
                TwinLogger.d(LoginSuccessMessage)
                viewModel.cryptoPreferences.userEmail = email

                // Each tracker gets its date from a separate getCurrentDate call, so the two
                // values can differ if the clock moves between the calls.
                val loginShown = hashMapOf<String, Any>()
                loginShown["dateShown"] = DateUtils.getCurrentDate()
                viewModel.metrics.trackEvent(MixPanelEventTypes.LOGIN_SHOWN, loginShown)
                viewModel.metrics.trackApptentiveEvent(
                    ApptentiveEventTypes.LOGIN,
                    mapOf("dateShown" to DateUtils.getCurrentDate())
                )

                // Its result is not checked here, unlike the token path, so config loading runs
                // whatever the device update returns.
                viewModel.updateDeviceInfo()
                viewModel.getConfigs()
            }
            is Outcome.Error -> {
                when (value.cause) {
                    is LoginFailure.InvalidEmailError -> {
                        viewModel.emailError.value = true
                    }
                    is LoginFailure.EmptyEmailError -> {
                        viewModel.emailError.value = true
                    }
                    is LoginFailure.EmptyPasswordError -> {
                        viewModel.passwordError.value = true
                    }
                    else -> {}
                }
                TwinLogger.d(LoginErrorMessage(outcome = value))
                viewModel.loginError.value = value
                viewModel.isLoading.value = false
            }
        }
    }
}
