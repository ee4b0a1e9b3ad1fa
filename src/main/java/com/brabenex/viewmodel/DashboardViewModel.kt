/*
 * Backs the dashboard screen by turning server replies, stored preferences and Garmin sensor
 * updates into LiveData values that the screen observes. Network calls run on the io scheduler and
 * deliver on the main thread. Their disposables all go into one CompositeDisposable, which
 * onCleared empties and disposes. Coroutine work, meaning the Garmin state collector started in
 * init and initializeSensors, runs through BaseViewModel's launch. Most checks read or write
 * TwinApplication.prefs directly, so their results depend on what clientInfo last stored there,
 * and suspension state is both published as LiveData and written to PaymentPreferences.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.domain.payment.repository.PaymentPreferences
import com.zallatra.domain.user.models.ClientStatus
import com.zallatra.domain.voice.CancelCall
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.AccountManagementRepo
import com.brabenex.network.repos.ApiRepository
import com.brabenex.network.request.BillingRequest
import com.brabenex.network.response.BillingInfoResponse
import com.brabenex.network.response.NotificationModel
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import com.zallatra.domain.base.invoke

/**
 * sensorPairUseCase is the only constructor property left public; every other dependency is
 * private to this view model.
 */
class DashboardViewModel @Inject constructor(
        private val repository: ApiRepository,
        private val userRepo: AccountManagementRepo,
        private val cancelCall: CancelCall,
        private val eventTracker: EventTracker,
        val sensorPairUseCase: SensorPairUseCase,
        private val sensorPersistence: SensorPersistence,
        private val paymentPreferences: PaymentPreferences,
        private val metrics: Metrics,
        private val notificationPreferences: NotificationPreferences)
    : BaseViewModel() {
    val criticalWarnings = MutableLiveData<List<NotificationModel>>()
    val billingInfoSuccess = MutableLiveData<BillingInfoResponse>()
    val clientInfoSuccess = MutableLiveData<Boolean>()
    val userSuspended = MutableLiveData<Boolean>()
    val suspensionSoon = MutableLiveData<String>()
    val suspensionStart = MutableLiveData<Boolean>()
    val showMedicineAlert = MutableLiveData<Boolean>()
    /**
     * Created on first use, so the first network call allocates it. After onCleared disposes it,
     * RxJava disposes anything added later straight away.
     */
    private val subscription by lazy {
        CompositeDisposable()
    }
    val fitbitAuth = MutableLiveData<Boolean>()
    val fitbitNudge = MutableLiveData<Boolean>()
    val garminConnectNudge = MutableLiveData<Boolean>()
    val garminCloudNudge = MutableLiveData<Boolean>()
    /**
     * Holds "Garmin" when an initialized, registered and paired Garmin reports a device name, and
     * an empty string when it is registered but not paired or has no name.
     */
    val createServiceIfKilled = MutableLiveData<String>()
    var referralBanner = MutableLiveData<Boolean>()
    /**
     * The collector runs for as long as the launch scope lives. Models other than
     * GarminModelInitialized, uninitialized Garmin states, and users without GARMIN registered
     * emit nothing, so createServiceIfKilled keeps its previous value.
     */
    init {
        launch {
            sensorPersistence.sensorUpdatesChannel().collect {
                val garminConnectedStateBBSdk = it
                if (garminConnectedStateBBSdk is ActivitySensorModel.GarminModelInitialized) {
                    if(garminConnectedStateBBSdk.isInitialized) {
                        if (TwinApplication.prefs?.userDetails?.registeredSensorModels?.contains("GARMIN") == true){
                            TwinLogger.d { "GARMIN initialized now" }
                            if (sensorPairUseCase.isSensorBluetoothPaired("GARMIN")) {
                                TwinLogger.i { "GARMIN initialized now and pairing is there " }
                                if (sensorPairUseCase.getSensorBluetoothPairedDeviceName("GARMIN") != null) {
                                    createServiceIfKilled.value = "Garmin"
                                } else {
                                    createServiceIfKilled.value = ""
                                }
                            } else {
                                createServiceIfKilled.value = ""
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * runBlocking holds the calling thread until cancelCall has returned.
     */
    fun cancelVoiceVall() {
        runBlocking {
            cancelCall()
        }
    }
    /**
     * Stores the fetched user in prefs before posting true, so observers that react to
     * clientInfoSuccess read the new details. A failure posts false and leaves
     * SessionStorage.isUserDetailsFetched as it was.
     */
    fun clientInfo() {
        TwinLogger.d { "We are making a client info call here " }
        subscription.add(userRepo.clientInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    SessionStorage.isUserDetailsFetched = true
                    TwinLogger.i { "ClientInfo fetched successfully : ${it.id}" }
                    TwinApplication.prefs?.setUser(it)
                    clientInfoSuccess.value = true
                }, {
                    TwinLogger.e { "ClientInfo fetched failure $it" }
                    clientInfoSuccess.value = false
                }))
    }

    /**
     * Reads the flag before setting it, so for a user in reversal the first call posts true and
     * every later call posts false. Leaving reversal resets the flag, so a later return to
     * reversal shows the alert once more.
     */
    fun checkMedicationStopped() {
        val userDetails = TwinApplication.prefs?.userDetails
        if (userDetails != null && userDetails.currentDiabetesInReversal) {

                showMedicineAlert.value = !notificationPreferences.getMedicineAlertFlag()
            notificationPreferences.setMedicineAlertFlag(isAlertShown = true)
        } else {
            showMedicineAlert.value = false
            notificationPreferences.setMedicineAlertFlag(isAlertShown = false)
        }
    }

    fun trackAmazingClick() {
        metrics.trackApptentiveEvent(ApptentiveEventTypes.MEDICINE_STOPPED, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }
    /**
     * The banner shows only when all four conditions hold; a null prefs makes the first comparison
     * false. Showing it stamps the current time, which makes shouldShowReferTime hold it back for
     * the next seven days.
     */
    fun checkReferralBanner() {
        if (TwinApplication.prefs?.isReferralBannerClicked == false
                && shouldShowReferTime()
                && Utils.isRegionIndia()
                && TwinApplication.prefs?.userDetails?.status == ClientStatus.ACTIVE) {
            referralBanner.value = true
            TwinApplication.prefs?.lastSeenPrefsTimeStamp  = Date().time
        }
    }
    /**
     * With no stored timestamp (-1) it returns true. TimeUnit.convert truncates, so a gap of 6
     * days 23 hours gives 6 and returns false, while a gap of exactly 7 days returns true.
     */
    private fun shouldShowReferTime(): Boolean {
        var isSevenDayPassed = true
        val oldTimeStamp = TwinApplication.prefs?.lastSeenPrefsTimeStamp ?: -1L
        if (oldTimeStamp > -1) {
            val now = Date().time
            val oldTime = TwinApplication.prefs?.lastSeenPrefsTimeStamp
            // Reads the preference again and relies on prefs still being non-null after the check
            // above.
            val differenceInMilliSec: Long = now - oldTime!!
            val differenceInDays: Long = TimeUnit.DAYS.convert(differenceInMilliSec, TimeUnit.MILLISECONDS)
            isSevenDayPassed = differenceInDays >= 7
        }
        return isSevenDayPassed
    }

    /**
     * A failure is only logged, so criticalWarnings keeps whatever it last held.
     */
    fun fetchCriticalWarnings() {
        TwinLogger.d { "Fetching notifications from server to check for critical warnings" }
        subscription.add(repository.getCriticalWarnings().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess(it)
                }, {
                    TwinLogger.e { "Getting critical warning failed, Message:${it.message}" }
                }))
    }

    /**
     * As with warnings, a failure only logs and billingInfoSuccess is left unchanged.
     */
    fun getBillingInfo() {
        TwinLogger.d { "started getting billing info" }
        subscription.add(repository.getBillingInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onBillingSuccess(it)
                }, {
                    TwinLogger.e { "Getting billing info failed, Message:${it.message}" }
                }))
    }

    /**
     * The outcome is only logged and is not exposed to the screen.
     */
    fun postBillingResponse(billingRequest: BillingRequest) {
        TwinLogger.d { "Submit billing info called" }
        subscription.add(repository.postBillingResponse(billingRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TwinLogger.i { "Submitting billing info Successful" }
                }, {
                    TwinLogger.e { "Submitting billing info failed, Message:${it.message}" }
                }))
    }

    private fun onBillingSuccess(result: BillingInfoResponse) {
        TwinLogger.d { "billing info success" }
        billingInfoSuccess.value = result
    }

    /**
     * A null list is posted as it is, and the log then prints "null" for the count.
     */
    private fun onSuccess(result: List<NotificationModel>?) {
        TwinLogger.i { "Getting critical warnings successful, Notification Count:${result?.size}" }
        criticalWarnings.value = result
    }

    /**
     * Each tab sends its own event carrying today's date under "dateShown"; ids not listed here
     * are ignored.
     */
    fun onNavigationBarSelectedEvent(itemId: Int) {
        when (itemId) {
            R.id.navigation_home -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.HOME_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
            R.id.navigation_progress -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.PROGRESS_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
            R.id.navigation_nut -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.NUT_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
            R.id.navigation_more -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.MORE_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate()))

            }
        }
    }

    /**
     * Clearing before disposing drops all pending requests, so no callback writes LiveData after
     * the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }

    /**
     * Once this is true, the first condition in checkReferralBanner never holds again.
     */
    fun clickedOnReferralBanner() {
        TwinApplication.prefs?.isReferralBannerClicked = true
        eventTracker.trackReferralBannerClick()
    }


    /**
     * A true isSuspended wins and leaves the billing details unread; null counts as not suspended.
     * When the user is not suspended and billingInfo is null, nothing changes. A paymentDue of
     * null takes the not-due branch, because only an exact true counts.
     */
    fun handleSuspensionScenarios(isSuspended: Boolean? = false, billingInfo: BillingInfoResponse? = null) {
        TwinLogger.d{"viewmodel checking suspension billing info"}
        if (isSuspended == true){
            TwinLogger.d{"viewmodel thinks user is suspended billing info"}
            userSuspended.value = true

        }
        else {
            if (billingInfo != null) {
                if (billingInfo.paymentDue == true) {
                    TwinLogger.d{"viewmodel thinks payment is due billing info"}
                    paymentPreferences.isPaymentDue = true
                    // The 48-hour prompt is checked before the general prompt. For example, if
                    // paymentDue is true and both prompts are true, suspensionSoon gets the date
                    // and suspensionStart is not touched.
                    if (billingInfo.promptForSuspension48hours == true) {
                        TwinLogger.d{"viewmodel thinks payment is promptForSuspension48hours billing info"}
                        suspensionSoon.value = billingInfo.suspensionDate
                        paymentPreferences.isPromptShown = true
                    } else if (billingInfo.promptForSuspension == true){
                        TwinLogger.d{"viewmodel thinks payment is promptForSuspension billing info"}
                        paymentPreferences.isPromptShown = true
                        suspensionStart.value = true
                    }
                    else {
                        // This branch covers a payment that is due without any prompt. It clears
                        // both suspension values so that a previously shown prompt goes away.
                        TwinLogger.d{"viewmodel thinks payment is payment is due but suspended = false, prompt is false billing info"}
                        suspensionSoon.value = null
                        suspensionStart.value = false
                        paymentPreferences.isPromptShown = false
                    }
                } else {
                    TwinLogger.d{"viewmodel thinks payment is payment is not due"}
                    paymentPreferences.isPaymentDue = false
                    paymentPreferences.isPromptShown = false
                    suspensionSoon.value = null
                    suspensionStart.value = false
                }
            }
        }
    }

    /**
     * Initializes only GARMIN, and only for users who have it registered; the work runs in
     * BaseViewModel's launch scope.
     */
    fun initializeSensors() {
        launch {
                TwinLogger.i { "Initialize sensors for GARMIN" }
                if (TwinApplication.prefs?.userDetails?.registeredSensorModels?.contains("GARMIN") == true) {
                    TwinLogger.i { "Initialize sensors for GARMIN because registered sensor models has the device" }
                    sensorPairUseCase.initializeSensor("GARMIN")
                }
        }
    }

    /**
     * Returns an empty string unless Garmin is initialized, registered and has a paired device
     * name.
     */
    fun getConnectedDeviceName(): String {
        if (sensorPairUseCase.isInitialized("GARMIN") == true){
            if (TwinApplication.prefs?.userDetails?.registeredSensorModels?.contains("GARMIN") == true) {
                return sensorPairUseCase.getSensorBluetoothPairedDeviceName(
                        "GARMIN") ?: ""
            }
        }
        return  ""
    }

    /**
     * Holds two independent checks, so one call can set both fitbitAuth and fitbitNudge. Neither
     * LiveData is ever set to false here.
     */
    fun checkActivityTrackerNudge() {
        // The authorization check is skipped when the stored connection date equals today's date
        // string.
        if (TwinApplication.prefs?.fitbitConnectionTime != DateUtils.getCurrentDate()) {
            // It targets users who self-registered a FITBIT but have neither GARMIN nor, checked
            // further down, FITBIT registered.
            if (TwinApplication.prefs?.userDetails?.selfRegistrationSensorModels?.contains("FITBIT") == true &&
                    TwinApplication.prefs?.userDetails?.registeredSensorModels?.contains("GARMIN") != true) {
                if (TwinApplication.prefs?.userDetails?.lastActivityTrackerSyncTime != null) {
                    // A strict comparison: a last sync 40 hours ago passes (40 > 36), while
                    // exactly 36 hours does not.
                    if (DateUtils.getDiffHours(TwinApplication.prefs?.userDetails?.lastActivityTrackerSyncTime!!) > 36) {
                        if (TwinApplication.prefs?.userDetails?.registeredSensorModels?.contains("FITBIT") != true) {
                            fitbitAuth.value = true
                        }
                    }
                }
            }
        }
        // The nudge runs when no nudge time is stored or the last nudge was more than 6 hours ago.
        // It also needs FITBIT registered and a last sync older than 6 hours.
        if (TwinApplication.prefs?.fitbitNudgedTime.isNullOrEmpty() || DateUtils.getDiffHours(TwinApplication.prefs?.fitbitNudgedTime) > 6) {
            if (TwinApplication.prefs?.userDetails?.registeredSensorModels?.contains("FITBIT") == true) {
                if (DateUtils.getDiffHours(TwinApplication.prefs?.userDetails?.lastActivityTrackerSyncTime) > 6) {
                    fitbitNudge.value = true
                }
            }
        }
    }

    /**
     * Sends the Mixpanel event with an empty property map.
     */
    fun trackNutritionTabClicked() {
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_TAB_CLICKED, mapOf())

    }
}
