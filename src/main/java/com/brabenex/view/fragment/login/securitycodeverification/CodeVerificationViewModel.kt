package com.brabenex.view.fragment.login.securitycodeverification

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.EmailCustomerSupport
import com.zallatra.domain.user.CheckSecurityCode
import com.zallatra.domain.user.RequestSecurityCode
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.login.securitycodeverification.model.CodeVerificationNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CodeVerificationViewModel @Inject constructor(
    private val contactSupport: EmailCustomerSupport,
    private val requestSecurityCode: RequestSecurityCode,
    private val checkSecurityCode: CheckSecurityCode,
    private val metrics: Metrics
) : BaseViewModelCompat() {

    val email = MutableLiveData<String>()

    val securityCode = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()

    val isResendingCode = MutableLiveData<Boolean>()

    val resendingCodeStatus = MutableLiveData<Boolean>()

    val securityCodeError = MutableLiveData<Boolean>()

    val enableContinue = MutableLiveData<Boolean>()

    val navigationCodeVerification = MutableLiveData<Event<CodeVerificationNavigation>>()

    fun onContactSupportClicked() {
        TwinLogger.d { "contact support" }
        metrics.trackEvent(MixPanelEventTypes.CONTACT_SUPPORT_CLICKED, null)
        launch {
            contactSupport.invoke("Need assistance on sign-up")
        }
    }

    fun backClickTracking() {
        val eventName = MixPanelEventTypes.CLICKED_BACK_SECURITY_CODE
        val properties = mapOf(
            "dateShown" to DateUtils.getCurrentDate()
        )
        metrics.trackEvent(eventName, properties)
        TwinLogger.d { "Back clicked from code verification screen" }
    }

    fun editEmailClickTracking() {
        val eventName = MixPanelEventTypes.CLICKED_EMAIL_EDIT
        val properties = mapOf(
            "dateShown" to DateUtils.getCurrentDate()
        )
        metrics.trackEvent(eventName, properties)
        TwinLogger.d { "Edit email clicked" }
    }

    fun onGetCodeClicked() {
        TwinLogger.d { "Get code clicked" }

        // Read once at click time, so the tracked email and the one sent to the request always
        // match.
        val email = email.value
        // Set before the request starts so progress shows at once; both outcomes reset it to
        // false.
        isResendingCode.value = true
        metrics.trackEvent(MixPanelEventTypes.RESEND_CODE, mapOf("email" to email.orEmpty()))

        launch {
            when (val outcome = requestSecurityCode(email!!)) {

                is Outcome.Success -> {
                    isResendingCode.value = false
                    // Tells the view whether the resend worked, separately from the in-progress
                    // flag.
                    resendingCodeStatus.value = true
                }

                is Outcome.Error -> {
                    isResendingCode.value = false
                    resendingCodeStatus.value = false
                }
            }
        }
    }

    fun checkSecurityCode() {
        TwinLogger.d { "Continue clicked" }

        // Stays true until the flow emits its first outcome; it is cleared on both success and
        // error.
        isLoading.value = true

        launch {

            val data = CheckSecurityCode.SecurityCodeData(email.value!!, securityCode.value!!)

            // Every outcome the flow emits updates the state, so a later emission can override an
            // earlier one; each success emits another navigation event.
            checkSecurityCode.invoke(data).collect { outcome ->

                when (outcome) {
                    is Outcome.Success -> {
                        isLoading.value = false
                        enableContinue.value = true
                        securityCodeError.value = false
                        navigationCodeVerification.value = CodeVerificationNavigation.GoToSignUp.toEvent()
                    }

                    is Outcome.Error -> {
                        // On error, enableContinue keeps its previous value; only the error flag
                        // changes.
                        isLoading.value = false
                        securityCodeError.value = true
                    }
                }
            }
        }
    }
}
