package com.brabenex.view.fragment.login.emailverification

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetRegionFromIp
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.EmailCustomerSupport
import com.zallatra.domain.settings.LaunchBrowser
import com.zallatra.domain.user.RequestSecurityCode
import com.zallatra.domain.user.ValidateEmail
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.login.emailverification.model.EmailVerificationNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Drives the email entry screen: checks the address, requests a security code and chooses where to
 * navigate.
 */
class EmailVerificationViewModel @Inject constructor(
    private val validateEmail: ValidateEmail,
    private val contactSupport: EmailCustomerSupport,
    private val metrics: Metrics,
    private val requestSecurityCode: RequestSecurityCode,
    private val getRegionFromIp: GetRegionFromIp,
    internal val userPreferences: UserPreferences,
    private val launchBrowser: LaunchBrowser
) : BaseViewModelCompat() {

    companion object {
        const val REGION_IN = "IN"
    }

    val email = MutableLiveData<String>()
    val isEmailValid = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isRegionIndia = MutableLiveData<Boolean>()
    val enableContinue = MutableLiveData<Boolean>()
    val emailError = MutableLiveData<Boolean>()

    val navigationEmailVerification = MutableLiveData<Event<EmailVerificationNavigation>>()
    val navigationCreateProspectFragment = MutableLiveData<Boolean>()

    init {
        launch {
            try {
                getRegionFromIp().collect { outcome ->
                    if (outcome is Outcome.Success) {
                        userPreferences.regionFromIP = outcome.value
                        // Compared with the exact code "IN"; any other region value, including a
                        // lowercase one, counts as not India.
                        isRegionIndia.value = outcome.value == REGION_IN
                    }
                }
            } catch (e: Exception) {
                // A failed region lookup is only logged, so isRegionIndia stays unset and later
                // errors take the non-India path.
                TwinLogger.e(e) { "exception" }
            }
        }
    }

    fun onJoinNowClicked() {
        metrics.trackEvent(
            MixPanelEventTypes.CLICKED_JOIN_NOW,
            mapOf("dateShown" to DateUtils.getCurrentDate())
        )
        TwinLogger.d { "Join now clicked" }
        launch {
            launchBrowser("http://www.company.example")
        }
    }

    fun backClickTracking() {
        metrics.trackEvent(
            MixPanelEventTypes.CLICKED_BACK_MAIL_ENTRY,
            mapOf("dateShown" to DateUtils.getCurrentDate())
        )
        TwinLogger.d { "Back clicked from email screen" }
    }

    fun onContactSupportClicked() {
        TwinLogger.d { "contact support" }
        metrics.trackEvent(MixPanelEventTypes.CONTACT_SUPPORT_CLICKED, null)
        launch { contactSupport("Need assistance on sign-up") }
    }

    fun onGetCodeClicked() {
        TwinLogger.d { "onGetCodeClicked Called" }
        // Email is read before the coroutine starts, so later checkEmail calls do not change this
        // request.
        val userEmail = email.value
        isLoading.value = true
        metrics.trackEvent(
            MixPanelEventTypes.GET_CODE,
            mapOf("email" to userEmail.orEmpty())
        )
        launch {
            // Requires checkEmail to have set an email first; a null value throws here.
            val outcome = requestSecurityCode.invoke(userEmail!!)
            if (outcome is Outcome.Success) {
                TwinLogger.d { "Get code success" }
                isLoading.value = false
                navigationEmailVerification.value = EmailVerificationNavigation.GoToEmailVerification.toEvent()
            } else if (outcome is Outcome.Error) {
                // Error handling depends on the region: India routes to prospect creation, while
                // elsewhere, or if no region has arrived yet, the email error is shown.
                if (isRegionIndia.value == true) {
                    TwinLogger.d { "Opening Create Prospect screen" }
                    isLoading.value = false
                    navigationEmailVerification.value = EmailVerificationNavigation.GoToCreateProspect.toEvent()
                } else {
                    TwinLogger.d { "Get code failed" }
                    emailError.value = true
                    isLoading.value = false
                }
            }
        }
    }

    fun checkEmail(email: String) {
        // Stored at once so onGetCodeClicked can read it before validation finishes; the flags
        // below update later.
        this.email.value = email
        launch {
            val isValid = validateEmail(email)
            if (isValid is Outcome.Success) {
                enableContinue.value = true
                isEmailValid.value = true
            } else if (isValid is Outcome.Error) {
                isEmailValid.value = false
                enableContinue.value = false

            } else {
                enableContinue.value = true
            }
        }
    }
}
