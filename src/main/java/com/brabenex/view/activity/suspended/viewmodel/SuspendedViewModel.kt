/*
 * Backs the suspended-account screen: each user action either runs a domain use case in a
 * coroutine or sets one of the Boolean LiveData flags the view observes. Cancelling sends a
 * suspension response to the payment repository and reports success or failure through separate
 * flags. A status recheck queries the server only while isSuspended already holds true, then
 * writes the fresh result back. isDuringWarningPeriod should be set before payContinue runs,
 * because its value goes into the payment metric.
 */
package com.brabenex.view.activity.suspended.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.payment.GoToPaymentPage
import com.zallatra.domain.payment.repository.PaymentRepository
import com.zallatra.domain.settings.PhoneCallCoach
import com.zallatra.domain.user.GetUserSuspensionStatus
import com.zallatra.domain.user.LogoutUser
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.util.DateUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SuspendedViewModel
@Inject
constructor(
    private val phoneCallCoach: PhoneCallCoach,
    private val logoutUser: LogoutUser,
    private val goToPaymentPage: GoToPaymentPage,
    private val paymentRepository: PaymentRepository,
    private val getUserSuspensionStatus: GetUserSuspensionStatus,
    private val metrics: Metrics
) : BaseViewModel() {

    val payContinue = MutableLiveData<Boolean>()
    val paidAlready = MutableLiveData<Boolean>()
    val signOutClick = MutableLiveData<Boolean>()
    val cancelClicked = MutableLiveData<Boolean>()
    val errorCancelClicked = MutableLiveData<Boolean>()
    val isSuspended = MutableLiveData<Boolean>()

    // Read only by payContinue, which records it as the text "true" or "false" in the metric map.
    var isDuringWarningPeriod = false

    fun communicateCoach() {
        launch {
            phoneCallCoach(Unit)
        }
    }

    fun onCancelClick() {
        TwinLogger.i { "User clicked on cancel on suspension" }

        launch {
            // Every emitted Outcome sets one flag: Success sets cancelClicked and Error sets
            // errorCancelClicked, so the view can tell a sent dismissal from a failed one.
            paymentRepository.submitSuspensionResponse(true, false, null).collect {
                when (it) {
                    is Outcome.Success -> {
                        TwinLogger.d { "Server was sent the dismissal intent " }
                        cancelClicked.value = true
                    }
                    is Outcome.Error -> {
                        TwinLogger.e { "There was an error while dismissing intent ${it.message}" }
                        errorCancelClicked.value = true
                    }
                }
            }
        }
    }

    fun payContinue() {
        val map = HashMap<String, String>()
        map["dateShown"] = DateUtils.getCurrentDate()
        map["suspension_period"] = isDuringWarningPeriod.toString()
        map["suspension_banner"] = "false"

        metrics.trackEvent(MixPanelEventTypes.PAYMENT_CLICKED, map)
        payContinue.value = true
    }

    fun signOut() {
        // Stored preferences and the platform URL are cleared at once, before the logout coroutine
        // runs. signOutClick is set without waiting for logoutUser to finish.
        TwinApplication.prefs?.clear()
        SessionStorage.platformUrl = ""
        launch {
            logoutUser(true)
        }
        signOutClick.value = true
    }

    fun paidAlready() {
        paidAlready.value = true
    }

    fun getUrlAndDirect() {
        launch {
            goToPaymentPage(Unit)
        }
    }

    fun recheckStatus() {
        // A null or false value skips the query. Once a Success stores false, later calls do
        // nothing until something sets the flag to true again.
        if (isSuspended.value == true) {
            launch {
                getUserSuspensionStatus(Unit).collect {
                    when (it) {
                        is Outcome.Success -> {
                            TwinLogger.d { "Billing info is ${it.value}" }
                            isSuspended.value = it.value
                        }
                        is Outcome.Error -> {
                            // On an error, isSuspended keeps its previous value.
                            TwinLogger.e { "Failure in billing info ${it.message}" }
                        }
                    }
                }
            }
        }
    }
}
