/*
 * Backs the More screen by exposing LiveData and observable fields that the view binds to for
 * account details, call and chat state, permission errors, biometric login and feature flags. The
 * init block first fills some state synchronously: stored encrypted data, coach details and the
 * unread chat flag. It then launches coroutines that load app configs and collect voice and chat
 * events. Client info, demo data reset and password reset go through RxJava on the IO scheduler
 * and deliver on the main thread, sharing shimmer and error handling. Call actions read permission
 * flags that the view must write beforehand, and read appConfigs, which stays null until configs
 * load; biometric setup is two steps, enableBioAuthentication then onAuthSuccess.
 */
package com.brabenex.view.fragment.more

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.GetEncryptedData
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.chat.model.ChatEvent
import com.zallatra.domain.chat.persistence.ChatPersistence
import com.zallatra.domain.chat.repository.ChatPreferences
import com.zallatra.domain.coach.models.CoachDetails
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.crypto.ClearCryptoKeys
import com.zallatra.domain.crypto.EncryptData
import com.zallatra.domain.crypto.GetEncryptionCipher
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.PhoneCallClinicalCare
import com.zallatra.domain.settings.PhoneCallCoach
import com.zallatra.domain.settings.repository.SupportPreferences
import com.zallatra.domain.user.LogoutUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.voice.MakeCall
import com.zallatra.domain.voice.exception.CallFailure
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.network.repos.AccountManagementRepo
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.fragment.more.models.MoreNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first

class MoreViewModel @Inject constructor(
    private val repository: AccountManagementRepo,
    private val makeCall: MakeCall,
    private val phoneCallCoach: PhoneCallCoach,
    private val phoneCallClinicalCare: PhoneCallClinicalCare,
    private val metrics: Metrics,
    private val voiceEventPersistence: VoiceEventPersistence,
    private val chatPreferences: ChatPreferences,
    private val userPreferences: UserPreferences,
    private val coachPreferences: CoachPreferences,
    private val getEncryptionCipher: GetEncryptionCipher,
    private val encryptData: EncryptData,
    private val getEncryptedData: GetEncryptedData,
    private val clearCryptoKeys: ClearCryptoKeys,
    private val logoutUser: LogoutUser,
    private val getAppConfigs: GetAppConfigs,
    private val chatPersistence: ChatPersistence,
    private val supportPreferences: SupportPreferences,
    private val sensorPairUseCase: SensorPairUseCase
) :
    BaseViewModel() {

    /**
     * Posted with MoreNavigation.MakeCall by callCoach, either after a successful in-app call
     * start or straight away when a call is already active.
     */
    val navigation = MutableLiveData<Event<MoreNavigation>>()
    /**
     * Null means no biometric data is stored; isBioAuthEnabled reads it, and init, disableBioAuth
     * and onAuthSuccess refresh it.
     */
    val encryptedData = MutableLiveData<EncryptedData?>()
    val clientData = MutableLiveData<ClientDataInfoResponse>()
    val coachDetails = MutableLiveData<CoachDetails?>()
    val resetUserData = MutableLiveData<Boolean>()
    val resetPassword = MutableLiveData<Boolean>()
    val unreadChatMessage = MutableLiveData(false)
    val activeCall = MutableLiveData(false)
    val callTokenError = MutableLiveData(false)
    val callGeneralError = MutableLiveData(false)
    val micPermissionError = MutableLiveData(false)
    val phonePermissionError = MutableLiveData(false)
    /**
     * Set to "audio" or "phone" on every call attempt to tell the view which permission that
     * attempt needs, even when the permission is already granted.
     */
    val permissionRequest = MutableLiveData<String>()
    /**
     * Written by the view; the call methods only read these, and compare with true, so an unset
     * value counts as not granted.
     */
    val hasMicPermission = MutableLiveData<Boolean>()
    val hasPhonePermission = MutableLiveData<Boolean>()
    val canShowClinicCare = MutableLiveData(false)
    val isPendingActive = MutableLiveData<Boolean>()
    val isOnboardEnabled = MutableLiveData<Boolean>()
    val isStoreEnabled = MutableLiveData(false)

    /**
     * Stays null until a config request succeeds; a failed request keeps the last good value.
     * While it is null, callCoach takes the regular phone path because isTwilioEnabled == true is
     * false.
     */
    private var appConfigs: AppConfigs? = null

    // pending user state should be false if onboard is disabled
    val dontShowCoachInfo = MediatorLiveData<Boolean>()

    /**
     * Checked state of the debug toggle, seeded from the stored preference; shouldShowDebugging
     * controls whether the toggle is offered at all.
     */
    val isDebugChecked = ObservableField<Boolean>()
    val shouldShowDebugging = ObservableField<Boolean>()

    /**
     * Created on first use; onCleared always touches it, so it is created then at the latest.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    init {
        // Clinical care stays hidden in the India region and is shown everywhere else.
        if (Utils.isRegionIndia()) canShowClinicCare.value = false
        else canShowClinicCare.value = true

        isDebugChecked.set(supportPreferences.isFileDebugEnabled())

        dontShowCoachInfo.addSource(isPendingActive) { isPending ->
            dontShowCoachInfo.value = isOnboardEnabled.value == true && isPending
        }

        dontShowCoachInfo.addSource(isOnboardEnabled) { isEnabled ->
            dontShowCoachInfo.value = isPendingActive.value == true && isEnabled
        }

        // Blocks the constructing thread until both suspend reads return, so encryptedData and
        // coachDetails already hold values when the view first observes them.
        runBlocking {
            encryptedData.value = getEncryptedData()
            coachDetails.value = coachPreferences.getCoachDetails()
        }

        // init with unread message indicator state
        if (chatPreferences.hasUnreadChatMessages()) {
            unreadChatMessage.value = true
        }

        // In both outcome branches isOnboardEnabled is set before isPendingActive, so when
        // isPendingActive changes, the mediator sees the final onboarding value.
        launch {
            val userState = userPreferences.getUserState()
            TwinLogger.d { "User state: $userState" }

            TwinLogger.d { "Requesting app configs" }

            // Only the first outcome the configs flow emits is used.
            getAppConfigs().first().also { outcome ->
                when (outcome) {
                    is Outcome.Success -> outcome.value.also { configs ->
                        isOnboardEnabled.value = configs.onBoardEnabled
                        isStoreEnabled.value = configs.isStoreEnabled
                        // When configs disallow log debugging, the stored file-debug preference is
                        // forced off, and shouldShowDebugging hides the toggle.
                        if (!configs.isLogDebugEnabled) supportPreferences.setFileDebugEnabled(false)
                        shouldShowDebugging.set(configs.isLogDebugEnabled)
                        appConfigs = configs
                        TwinLogger.i { "App configs received: $configs" }
                    }

                    else -> {
                        TwinLogger.e { "Getting app configs failed, keeping: $appConfigs" }
                        // On failure onboarding counts as disabled, which keeps dontShowCoachInfo
                        // false whatever the user state.
                        isOnboardEnabled.value = false
                    }
                }
            }

            isPendingActive.value = userState is UserState.PendingActive
            TwinLogger.v { "Is pending active: ${isPendingActive.value}" }
        }

        // Each voice event is passed to VoiceEventCollector, which receives this ViewModel.
        launch {
            voiceEventPersistence.getVoiceEvent()
                .consumeAsFlow()
                .collect(VoiceEventCollector(this@MoreViewModel))
        }

        // Drives the unread indicator after init: a Sent event turns it on, a Canceled event turns
        // it off.
        launch {
            chatPersistence.hasNewChatMessages()
                .consumeAsFlow()
                .collect { event ->
                    when (event) {
                        is ChatEvent.Sent -> {
                            TwinLogger.v { "Message Sent" }
                            unreadChatMessage.value = true
                        }
                        is ChatEvent.Canceled -> {
                            TwinLogger.v { "Notification Canceled" }
                            unreadChatMessage.value = false
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing and then disposing means any later add to this container disposes the new
        // subscription immediately instead of running it.
        subscription.clear()
        subscription.dispose()
    }

    fun onDebugToggled(switched: Boolean) {
        supportPreferences.setFileDebugEnabled(switched)
    }

    /**
     * Shows the shimmer until the request ends; success goes through onSuccess and failure through
     * onErrorCallBack, and both hide it again.
     */
    fun clientInfo() {
        TwinLogger.d { "Getting client info" }
        showShimmer.value = true
        subscription.add(
            repository.clientInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    TwinLogger.i { "Getting client info successful, Firstname:" + result.firstName }
                    onSuccess(result)
                }, { error ->
                    TwinLogger.e { "Getting client info failed, Message:" + error.message }
                    onErrorCallBack(error)
                })
        )
    }

    /**
     * Besides publishing the result, marks the session as having user details and stores the user
     * in app prefs; the safe call skips storing when prefs is null.
     */
    private fun onSuccess(result: ClientDataInfoResponse) {
        clientData.value = result
        SessionStorage.isUserDetailsFetched = true
        showShimmer.value = false
        TwinApplication.prefs?.setUser(result)
    }

    /**
     * Shared failure path for all three Rx requests: hides the shimmer and publishes the message
     * ErrorUtil derives from the throwable.
     */
    private fun onErrorCallBack(error: Throwable) {
        showShimmer.value = false
        errorMessage.value = ErrorUtil.getError(error)
    }

    /**
     * Needs clientData to hold a login, so clientInfo must have succeeded first; with null
     * clientData the !! throws NullPointerException before any request is made.
     */
    fun resetdemoUserData() {
        showShimmer.value = true
        subscription.add(
            repository.resetUserData(clientData.value?.login!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showShimmer.value = false
                    resetUserData.value = true
                }, { error ->
                    onErrorCallBack(error)
                })
        )
    }

    /**
     * Same precondition as resetdemoUserData: the login comes from clientData, which clientInfo
     * fills.
     */
    fun resetUserPassword() {
        TwinLogger.d { "Resetting user password" }
        showShimmer.value = true
        subscription.add(
            repository.resetPasswordCall(clientData.value?.login!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TwinLogger.i { "Reset user password successful" }
                    showShimmer.value = false
                    resetPassword.value = true
                }, { error ->
                    TwinLogger.e { "Reser user password failed, Message:" + error.message }
                    onErrorCallBack(error)
                })
        )
    }

    /**
     * Call analytics are tracked before any permission check, so a blocked attempt is still
     * counted.
     */
    fun callCoach() {
        trackCallEvents()
        // in-app call through Twilio
        if (appConfigs?.isTwilioEnabled == true) {
            permissionRequest.value = "audio"
            if (hasMicPermission.value == true) {
                callTokenError.value = false
                callGeneralError.value = false
                micPermissionError.value = false
                // Only starts a new call when none is active; with a call already active it goes
                // straight to the call screen.
                if (activeCall.value == false) {
                    launch {
                        makeCall().first().also { outcome ->
                            when (outcome) {
                                is Outcome.Success -> {
                                    Log.i("MoreViewModel", "success triggering call, launch ui")
                                    // With no stored coach, -1 is used, so the event carries "-1".
                                    // The cast assumes a LoggedIn user and throws
                                    // ClassCastException for any other AppUser.
                                    val currentCoach = coachPreferences.getCoachDetails()?.coachId ?: -1
                                    val userId = (userPreferences.getUser() as AppUser.LoggedIn).id
                                    metrics.trackEvent(
                                        MixPanelEventTypes.VOICE_CALL_STATUS_SUCCESS,
                                        mapOf("coach_id" to currentCoach.toString(), "member_id" to userId.toString())
                                    )
                                    navigation.value = MoreNavigation.MakeCall.toEvent()
                                }
                                is Outcome.Error -> {
                                    Log.e("MoreViewModel", "Error: ${outcome.message}")
                                    // Token registration failures get their own flag; every other
                                    // cause sets callGeneralError, so the view can show different
                                    // messages.
                                    when (outcome.cause) {
                                        is CallFailure.FailedToRegisterToken -> callTokenError.value = true
                                        else -> callGeneralError.value = true
                                    }

                                    val currentCoach = coachPreferences.getCoachDetails()?.coachId ?: -1
                                    val userId = (userPreferences.getUser() as AppUser.LoggedIn).id
                                    metrics.trackEvent(
                                        MixPanelEventTypes.VOICE_CALL_STATUS_FAILURE,
                                        mapOf("coach_id" to currentCoach.toString(), "member_id" to userId.toString())
                                    )
                                }
                            }
                        }
                    }
                } else navigation.value = MoreNavigation.MakeCall.toEvent()
            } else micPermissionError.value = true
            // regular phone call
        } else {
            // Regular phone path: requires phone permission and only clears phonePermissionError;
            // the in-app error flags are left as they were.
            permissionRequest.value = "phone"
            if (hasPhonePermission.value == true) {
                phonePermissionError.value = false
                launch {
                    phoneCallCoach()
                }
            } else phonePermissionError.value = true
        }
    }

    fun trackChatEvent() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.CHAT_COACH, mapOf("dateShown" to DateUtils.getCurrentDate())
        )
    }

    /**
     * Logs two analytics events: one with the current date, and a call-initiated event tagged with
     * the source "more".
     */
    private fun trackCallEvents() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.CALL_COACH, mapOf("dateShown" to DateUtils.getCurrentDate())
        )
        metrics.trackEvent(MixPanelEventTypes.VOICE_CALL_INITIATED, mapOf("source" to "more"))
    }

    /**
     * Same permission pattern as the phone path of callCoach, but it dials clinical care and sends
     * no analytics.
     */
    fun callClinicalCare() {
        permissionRequest.value = "phone"
        if (hasPhonePermission.value == true) {
            phonePermissionError.value = false
            launch {
                phoneCallClinicalCare()
            }
        } else phonePermissionError.value = true
    }

    /**
     * Derived from encryptedData, so it is only current after init or disableBioAuth or
     * onAuthSuccess has refreshed that value.
     */
    fun isBioAuthEnabled() = encryptedData.value != null

    fun disableBioAuth() {
        launch {
            // Re-reads storage after clearing the keys, so encryptedData shows what remains stored
            // rather than being set to null directly.
            clearCryptoKeys()
            encryptedData.value = getEncryptedData()
        }
    }

    /**
     * Emits the cipher on success; an error outcome is only logged, so the caller gets a cipher
     * only when one was made.
     */
    fun enableBioAuthentication(key: String): Flow<Cipher> = channelFlow {
        TwinLogger.d { "Enabling biometric authentication" }
        // BioAuthCollector gets the channelFlow producer scope, so whatever it sends becomes this
        // flow's emissions.
        getEncryptionCipher(key).collect(BioAuthCollector(this))
    }

    /**
     * A null cipher does nothing. The token is taken only from LoggedIn or AccountCreated users;
     * any other state leaves the token null and skips encryption.
     */
    fun onAuthSuccess(cipher: Cipher?) {
        cipher?.let {
            launch {
                val accessToken = when (userPreferences.getUser()) {
                    is AppUser.LoggedIn -> (userPreferences.getUser() as AppUser.LoggedIn).accessToken
                    is AppUser.AccountCreated -> (userPreferences.getUser() as AppUser.AccountCreated).accessToken
                    else -> null
                }

                // Exceptions from encryption are caught and only logged, and an error outcome is
                // logged too, so on failure encryptedData keeps its previous value.
                if (accessToken != null) try {
                    encryptData(EncryptData.Data(accessToken, it)).collect { outcome ->
                        when (outcome) {
                            is Outcome.Success -> {
                                TwinLogger.v { "Biometric authentication enabled" }
                                encryptedData.value = outcome.value
                            }
                            is Outcome.Error -> TwinLogger.e { "Encrypting data failed, Message:" + outcome.message }
                        }
                    }
                } catch (e: Exception) {
                    TwinLogger.e(e) { "Enabling biometric authentication failed" }
                }
            }
        }
    }

    /**
     * Prefs and the platform URL are cleared synchronously before the logout use case runs;
     * fullLogout is passed through unchanged.
     */
    fun logout(fullLogout: Boolean) {
        TwinApplication.prefs?.clear()
        SessionStorage.platformUrl = ""
        launch {
            logoutUser(fullLogout)
        }
    }

    fun forgetDevicePairing() {
        launch {
            // Forgets the pairing only when the use case reports that this sensor type is
            // initialized; otherwise nothing happens.
            if (sensorPairUseCase.isInitialized("GARMIN")) {
                sensorPairUseCase.forgetPairing()
            }
        }
    }

    fun trackSupportClicked() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.SUPPORT_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate())
        )
    }

    /**
     * Labels must match exactly: "Activity" tracks ACTIVITY_TAPPED, while "activity" or any
     * unlisted label tracks nothing.
     */
    fun trackMenuTypeClicked(item: String) {
        when (item) {
            "Activity" -> {
                metrics.trackApptentiveEvent(
                    ApptentiveEventTypes.ACTIVITY_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate())
                )
            }
            "Self Report" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.SELF_REPORT_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "My Invoices" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.INVOICES_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "Medicines" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.MEDS_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "Files" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.FILES_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "My Sensors" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.MY_SENSORS_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate())
            )
        }
    }
}
