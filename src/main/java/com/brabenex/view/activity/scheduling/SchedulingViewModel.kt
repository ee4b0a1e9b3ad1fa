/*
 * Backs an appointment screen. At creation it loads the user's profile and then the stored
 * coordinator details. Callers set scheduleType, eventId and appointmentDate, then call setUpUI
 * and getAppointmentInfo. Results reach the view through LiveData fields. The reschedule flow in
 * callCoordinator reads the permission flags the view reports back and the coordinator details
 * loaded in init.
 */
package com.brabenex.view.activity.scheduling

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.coordinator.models.PersonalCoordinatorDetails
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.domain.settings.GoToPlayStore
import com.zallatra.domain.settings.LaunchBrowser
import com.zallatra.domain.settings.PhoneCallCoordinator
import com.zallatra.domain.tasks.GetAppointmentDetails
import com.zallatra.domain.tasks.model.ClientAppointmentLiteDTO
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SchedulingViewModel @Inject constructor(
    private val getAppointmentDetails: GetAppointmentDetails,
    private val launchBrowser: LaunchBrowser,
    private val goToPlayStore: GoToPlayStore,
    private val notificationPreferences: NotificationPreferences,
    private val coordinatorPreferences: CoordinatorPreferences,
    private val getProfileDetails: GetProfileDetails,
    private val phoneCallCoordinator: PhoneCallCoordinator,
    private val metrics: Metrics
) : BaseViewModelCompat() {


    /**
     * Components
     */

    lateinit var scheduleType: TodoType
    lateinit var status: TodoStatus
    /**
     * Expected as "yyyy-MM-dd'T'HH:mm:ss"; left empty, checkMeetingTime returns 0 instead of
     * parsing.
     */
    var appointmentDate = ""
    /**
     * Passed unchanged to getAppointmentDetails, so it must be set before getAppointmentInfo is
     * called.
     */
    var eventId = ""

    /**
     * UI Updates
     */

    val userDetails: MutableLiveData<ProfileDetails> = MutableLiveData()
    /**
     * callCoordinator sets this to "phone" on every tap so the view can ask for the phone
     * permission.
     */
    val permissionRequest: MutableLiveData<String> = MutableLiveData()
    val hasMicPermission: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Written by the view; callCoordinator treats null the same as false.
     */
    val hasPhonePermission: MutableLiveData<Boolean> = MutableLiveData()
    val coordinatorDetails: MutableLiveData<PersonalCoordinatorDetails?> = MutableLiveData()
    /**
     * Only set directly here, to true, when no coordinator name is known at the moment a call is
     * requested.
     */
    val showCoordinatorDialog: MediatorLiveData<Boolean> = MediatorLiveData()
    val phonePermissionError: MutableLiveData<Boolean> = MutableLiveData(false)
    val pageTitle: MutableLiveData<Int> = MutableLiveData()
    @get:JvmName("appointmentInfoLiveData") // the function getAppointmentInfo() takes the plain name for Java (kapt stubs)
    val appointmentInfo: MutableLiveData<ClientAppointmentLiteDTO> = MutableLiveData()
    val errormessage: MutableLiveData<String> = MutableLiveData()
    val showShimmer: MutableLiveData<Boolean> = MutableLiveData()
    val firstName: MutableLiveData<String> = MutableLiveData()

    init {
        launch {
            getProfileDetails().collect {
                when (it) {
                    is Outcome.Success -> {
                        // Each Success emission replaces both the whole profile and the separately
                        // observed first name.
                        userDetails.value = it.value
                        firstName.value = it.value.firstName
                    }
                    is Outcome.Error -> TwinLogger.e { it.message }
                }
            }
            // Runs only after the profile flow finishes, because collect suspends until then; a
            // profile flow that never completes would keep coordinator details from loading.
            launch {
                coordinatorDetails.value =
                    coordinatorPreferences.getCoordinatorDetails()
                TwinLogger.d { "coordinator details retrieved, ${coordinatorDetails.value?.coordinatorName}" }
            }
        }
    }

    fun getAppointmentInfo() {
        TwinLogger.v { "get appointment details" }
        // Stays on until the first outcome arrives; both branches below turn it off, so later
        // emissions leave it off.
        showShimmer.value = true
        launch { getAppointmentDetails(eventId).collect {
            when(it){
                is Outcome.Success -> {
                    showShimmer.value = false
                    appointmentInfo.value = it.value
                }

                is Outcome.Error -> {
                    showShimmer.value = false
                    // The view gets the raw error message, and appointmentInfo keeps its previous
                    // value.
                    errormessage.value = it.message
                    TwinLogger.e { it.message }
                }
            }
        } }
    }

    fun setUpUI() {
        // scheduleType must already be assigned or this throws; types without a branch leave
        // pageTitle unchanged.
        when (scheduleType) {
            TodoType.BLOOD_DRAW -> {
                pageTitle.value = R.string.blood_test
            }
            TodoType.DOCTOR_CONSULTATION -> {
                pageTitle.value = R.string.doctor_consultation
            }

            TodoType.NUT_COUNSELLING -> {
                pageTitle.value = R.string.start_journey
            }
            else -> {}
        }
    }

    fun launchZoom(url: String) {
        launch {
            TwinLogger.d { "launch browser" }
            // An empty url is ignored silently, with no error shown to the user.
            if (url.isNotEmpty()) {
                TwinLogger.d { "we have a url" }
                launchBrowser(url)
            }
        }
    }

    fun addBackPressEvent() {
        // Only doctor consultations record a back-press event; the other types record nothing.
        when (scheduleType) {
            TodoType.DOCTOR_CONSULTATION -> {
                metrics.trackApptentiveEvent(
                    ApptentiveEventTypes.DOCTOR_CONSULT_BACK,
                    mapOf("dateShown" to DateUtils.getCurrentDate())
                )
            }

            else -> { }
        }
    }

    fun callCoordinator() {
        // Recorded before any permission check, so a tap is counted even when the call never
        // happens.
        metrics.trackEvent(
            MixPanelEventTypes.RESCHEDULE_CLICKED,
            hashMapOf(
                "dateShown" to DateUtils.getCurrentDate(),
                "appointmentType" to scheduleType.name
            )
        )
        permissionRequest.value = "phone"
        if (hasPhonePermission.value == true) {
            phonePermissionError.value = false
            // Covers both missing details and a blank name; details are filled asynchronously in
            // init, so a tap before they load also opens the dialog.
            if (coordinatorDetails.value?.coordinatorName.isNullOrEmpty()) {
                showCoordinatorDialog.value = true
            } else {
                launch {
                    phoneCallCoordinator()
                }
            }

        } else {
            phonePermissionError.value = true
        }
    }

    companion object {
        /**
         * Play Store package ids used by onOpenPlaytStore.
         */
        const val FITBIT_LINK = "com.fitbit.FitbitMobile"
        const val ZOOM_APP_LINK = "us.zoom.videomeetings"
    }

    fun onOpenPlaytStore(application: String) {
        // Only the exact strings "FITBIT" and "ZOOM" open the store; any other value does nothing.
        if (application == "FITBIT") {
            launch {
                goToPlayStore(FITBIT_LINK)
            }
        } else if (application == "ZOOM") {
            launch {
                goToPlayStore(ZOOM_APP_LINK)
            }
        }
    }

    fun checkMeetingTime(): Long {
        if (appointmentDate.isEmpty()) return 0

        val now = Date()
        // The pattern has no zone, so the device's default time zone applies. parse throws
        // ParseException if the text does not match.
        val meetingTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .parse(appointmentDate)

        // For example, a meeting at 10:30 checked at 10:00 gives 1,800,000 ms, which becomes 30
        // minutes. A meeting in the past gives a negative value.
        val time = meetingTime.time - now.time

        // toMinutes truncates, so 90 seconds left gives 1 and 59 seconds gives 0.
        return TimeUnit.MILLISECONDS.toMinutes(time)
    }

    fun coordinatorAssignedDialogShown(): Boolean {
        // Lets the view show the coordinator-assigned dialog only until
        // coordinatorAssignmentAcknowledged has stored true.
        return notificationPreferences.getPocAssignedDialogShown()
    }

    fun coordinatorAssignmentAcknowledged() {
        notificationPreferences.setPocAssignedDialogShown(true)
    }
}
