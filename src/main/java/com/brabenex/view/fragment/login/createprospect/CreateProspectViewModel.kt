/*
 * Collects the sign-up fields for a new prospect, checks each one as it changes, and submits them
 * to create a prospect before moving on to email verification. The init block observes each input
 * LiveData for the whole life of the view model. Every change updates that field's own validity
 * flag and then recomputes isError, which stays true while any flag is false. onContinueClicked
 * splits the name and creates the prospect on the io context. It then posts either the navigation
 * event or the error message back on the main context, and isLoading is set for the whole request.
 */
package com.brabenex.view.fragment.login.createprospect

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.dx.CreateProspect
import com.zallatra.domain.dx.models.prospect.Address
import com.zallatra.domain.dx.models.prospect.Prospect
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.EmailCustomerSupport
import com.zallatra.domain.user.FullNameSeparator
import com.zallatra.domain.user.RequestSecurityCode
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.login.emailverification.model.EmailVerificationNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateProspectViewModel @Inject constructor(
    private val contactSupport: EmailCustomerSupport,
    private val metrics: Metrics,
    private val createProspect: CreateProspect,
    private val contextFacade: CoroutinesContextFacade,
    private val nameSeparator: FullNameSeparator,
    private val requestSecurityCode: RequestSecurityCode
) : BaseViewModelCompat() {

    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val pincode = MutableLiveData<String>()
    val isEmailValid = MutableLiveData<Boolean>(false)
    val isPhoneValid = MutableLiveData<Boolean>(false)
    val isNameValid = MutableLiveData<Boolean>(false)
    val isPincodeValid = MutableLiveData<Boolean>(false)
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts true, and each validity flag starts false, so the continue action stays disabled
     * until all four fields have passed their checks.
     */
    val isError = MutableLiveData(true)
    val error = MutableLiveData<String?>()

    val navigationEmailVerification =
        MutableLiveData<Event<EmailVerificationNavigation>>()

    init {
        email.observeForever {
            // Email is only checked for being non-blank; no format is enforced here.
            isEmailValid.value = it.toString().isNotBlank()
            checkAndEnableCTAButton()
        }
        phone.observeForever {
            // Valid only when the trimmed text is exactly 10 characters, e.g. " 5551234567 " is
            // valid while an 11-digit entry is not.
            isPhoneValid.value = it.toString().trim().length == PHONE_NUMBER_LENGTH
            checkAndEnableCTAButton()
        }
        name.observeForever {
            isNameValid.value = it.toString().trim().isNotEmpty()
            checkAndEnableCTAButton()
        }
        pincode.observeForever {
            isPincodeValid.value = it.toString().trim().isNotEmpty()
            checkAndEnableCTAButton()
        }
    }

    private fun checkAndEnableCTAButton() {
        // Comparing with == false means a null flag would not count as invalid; every flag starts
        // as false, so each one holds a Boolean from the start.
        isError.value =
            isEmailValid.value == false || isPhoneValid.value == false || isNameValid.value == false || isPincodeValid.value == false
    }

    companion object {
        const val PHONE_NUMBER_LENGTH = 10
    }

    /**
     * Records the back click together with the current date.
     */
    fun backClickTracking() {
        metrics
            .trackEvent(
                MixPanelEventTypes.CLICKED_BACK_MAIL_ENTRY,
                mapOf(Pair("dateShown", DateUtils.getCurrentDate()))
            )

        TwinLogger.d { "Back clicked from create prospect screen" }
    }

    fun onContactSupportClicked() {
        TwinLogger.d { "contact support" }

        metrics.trackEvent(
            MixPanelEventTypes.CONTACT_SUPPORT_CLICKED, null
        )

        // Runs in a coroutine with a fixed subject line for the support request.
        launch { contactSupport("Need assistance on sign-up") }
    }

    fun onContinueClicked() {
        TwinLogger.d { "onContinue Clicked" }
        isLoading.value = true
        launch(contextFacade.io) {
            // The full name is split by nameSeparator, and the result must destructure into
            // exactly two parts, first name and last name.
            val (firstName, lastName) = nameSeparator(name.value.toString())
            // The address is built from an empty first field plus the pincode, so only the pincode
            // from this form reaches the prospect.
            when (val result = createProspect(
                Prospect(
                    firstName,
                    lastName,
                    phone.value.toString(), email.value.toString(),
                    Address("", pincode.value.toString())
                )
            )) {
                is Outcome.Success -> {
                    TwinLogger.d { "Create prospect success" }
                    // The security code is requested only after the prospect is created, still on
                    // the io coroutine and before navigation is posted.
                    requestSecurityCode(email.value!!)
                    // LiveData.value must be set on the main thread, so these updates switch to
                    // the main context.
                    launch(contextFacade.main) {
                        isLoading.value = false
                        navigationEmailVerification.value =
                            EmailVerificationNavigation.GoToEmailVerification.toEvent()
                    }
                }
                is Outcome.Error -> {
                    TwinLogger.e { "Login error, $result" }
                    launch(contextFacade.main) {
                        error.value = result.message
                        isLoading.value = false
                        // Forcing isError back to true after a failure keeps continue disabled
                        // until a field changes and its observer recomputes the flag.
                        isError.value = true
                    }
                }
                else -> {}
            }
        }
    }
}
