package com.brabenex.view.fragment.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.chat.model.ChatEvent
import com.zallatra.domain.chat.persistence.ChatPersistence
import com.zallatra.domain.chat.repository.ChatPreferences
import com.zallatra.domain.coach.models.CoachDetails
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.coordinator.models.PersonalCoordinatorDetails
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.domain.scores.exception.ScoreFailure
import com.zallatra.domain.scores.healthscore.GetLatestMedicine
import com.zallatra.domain.settings.PhoneCallCoach
import com.zallatra.domain.settings.PhoneCallCoordinator
import com.zallatra.domain.user.GetAppUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.voice.MakeCall
import com.zallatra.domain.voice.exception.CallFailure
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.logging.TwinLogger.d
import com.zallatra.logging.TwinLogger.e
import com.zallatra.logging.TwinLogger.i
import com.zallatra.logging.TwinLogger.v
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.home.models.HomeNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.runBlocking

class HomeViewModel @Inject constructor(
    chatPreferences: ChatPreferences,
    private val makeCall: MakeCall,
    private val phoneCallCoach: PhoneCallCoach,
    private val phoneCallCoordinator: PhoneCallCoordinator,
    private val voiceEventPersistence: VoiceEventPersistence,
    internal val userPreferences: UserPreferences,
    private val coachPreferences: CoachPreferences,
    private val coordinatorPreferences: CoordinatorPreferences,
    internal val notificationPreferences: NotificationPreferences,
    private val appConfigs: GetAppConfigs,
    internal val metrics: Metrics,
    private val chatPersistence: ChatPersistence,
    private val getAppUser: GetAppUser,
    private val getLatestMedicine: GetLatestMedicine
) : BaseViewModelCompat() {

    val navigation = MutableLiveData<Event<HomeNavigation>>()

    val activeCall = MutableLiveData<Boolean>(false)
    val callTokenError = MutableLiveData<Boolean>(false)
    val callGeneralError = MutableLiveData<Boolean>(false)
    val micPermissionError = MutableLiveData<Boolean>(false)
    val phonePermissionError = MutableLiveData<Boolean>(false)
    val permissionRequest = MutableLiveData<String>()
    val hasMicPermission = MutableLiveData<Boolean>()
    val hasPhonePermission = MutableLiveData<Boolean>()
    val showCommunicateDialog = MutableLiveData<Boolean>()
    val showHealthProgressDialog = MutableLiveData<Boolean>()
    val coachDetails = MutableLiveData<CoachDetails>()
    val firstName = MutableLiveData<String>()
    val coordinatorDetails = MutableLiveData<PersonalCoordinatorDetails>()
    var isPendingActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isOnboardEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val unreadChatMessage: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var isTwilioEnabled = false
    var phoneLabel = MediatorLiveData<Boolean>()

    var showCoordinatorDialog = MediatorLiveData<Boolean>()

    init {
        phoneLabel.addSource(isOnboardEnabled) {
            phoneLabel.value = isPendingActive.value == true && it == true
        }

        phoneLabel.addSource(isPendingActive) {
            phoneLabel.value = isOnboardEnabled.value == true && it == true
        }

        if (chatPreferences.hasUnreadChatMessages()) {
            unreadChatMessage.value = true
        }

        runBlocking {
            val state = userPreferences.getUserState()
            i { "user state = $state" }
            isPendingActive.value = state is UserState.PendingActive
            v { "isPendingActive = $isPendingActive" }
            coachDetails.value = coachPreferences.getCoachDetails()
            d { "coach details retrieved, ${coachDetails.value?.coachName}" }
        }

        launch {
            appConfigs().collect { response ->
                when (response) {
                    is Outcome.Success -> {
                        val appConfig = response.value
                        isOnboardEnabled.value = appConfig.onBoardEnabled
                        i { "Getting app configs successful, Region:${appConfig.region}" }
                        v { "isOnboardEnabled: ${isOnboardEnabled.value}" }
                        isTwilioEnabled = appConfig.isTwilioEnabled
                    }
                    is Outcome.Error -> {
                        e { "Getting app configs failed, Message:${response.message}" }
                        isOnboardEnabled.value = false
                        v { "isOnboardEnabled: ${isOnboardEnabled.value}" }
                        isTwilioEnabled = false
                    }
                }
            }
        }

        launch {
            getAppUser().collect {
                firstName.value = when (it) {
                    is AppUser.LoggedIn -> it.firstName
                    is AppUser.AccountCreated -> it.firstName
                    else -> ""
                }
            }

            coordinatorDetails.value = coordinatorPreferences.getCoordinatorDetails()
            d { "coordinator details retrieved, ${coordinatorDetails.value?.coordinatorName}" }
            val coordinatorName = coordinatorDetails.value?.coordinatorName

            if (!coordinatorName.isNullOrEmpty() && isPendingActive.value == true && isOnboardEnabled.value == true) {
                showCoordinatorDialog.value = true
            }
        }

        launch {
            val voiceStateChannel = voiceEventPersistence.getVoiceEvent()
            voiceStateChannel.consumeAsFlow().collect { channel ->
                if (channel is VoiceEvent.VoiceEventChanged) {
                    d { "event: ${channel.type}" }
                    when (channel.type) {
                        VoiceEventType.INCOMING_CALL, VoiceEventType.ACCEPT, VoiceEventType.OUTGOING_CALL -> activeCall.value =
                            true
                        else -> activeCall.value = false
                    }
                }
            }
        }

        launch {
            chatPersistence.hasNewChatMessages().consumeAsFlow().collect { chatReceived ->
                if (chatReceived is ChatEvent.ChatMessageReceived) {
                    d { "new chat message event received $chatReceived" }
                    unreadChatMessage.value = chatReceived.unread
                }
            }
        }

        launch {
            getLatestMedicine().collect { response ->
                when (response) {
                    is Outcome.Success -> {
                        val medicine = notificationPreferences.getHealthProgressNotification()
                        d { "latest medicine, shown=$medicine" }
                        if (!medicine) {
                            showHealthProgressDialog.value = true
                        }
                    }
                    is Outcome.Error -> {
                        when (response.cause) {
                            is ScoreFailure.DiabetesJourneyNotEnabled -> {
                                // show nothing
                            }
                            is ScoreFailure.GeneralScoreFailure -> {
                                // show nothing
                            }
                            is ScoreFailure.ClientIdMissing -> {
                                // show nothing
                            }
                            else -> Unit

                        }
                    }
                }
            }
        }
    }

    fun reviewMyProgress() {
        notificationPreferences.setHealthProgressNotification(true)
        navigation.value = HomeNavigation.GoToProgress.toEvent()
    }

    fun gotoProgress() {
        navigation.value = HomeNavigation.GoToProgress.toEvent()
    }

    fun dismissProgressJourney() {
        notificationPreferences.setHealthProgressNotification(true)
    }

    fun communicateCoach() {
        showCommunicateDialog.postValue(true)
    }

    fun coordinatorAssignedDialogShown(): Boolean {
        return notificationPreferences.getPocAssignedDialogShown()
    }

    fun coordinatorAssignmentAcknowledged() {
        notificationPreferences.setPocAssignedDialogShown(true)
    }

    fun makePhoneCall() {
        d { "make phone call" }
        trackCallEvent()

        if (isTwilioEnabled) {
            permissionRequest.value = "audio"
            if (hasMicPermission.value == true) {
                callTokenError.value = false
                callGeneralError.value = false
                micPermissionError.value = false

                if (activeCall.value == false) {
                    launch {
                        makeCall().collect { response ->
                            when (response) {
                                is Outcome.Success -> {
                                    i { "success triggering call, launch ui" }

                                    val memberId = userPreferences.getUserClientId()

                                    if (memberId != null) {
                                        metrics.trackEvent(
                                            MixPanelEventTypes.VOICE_CALL_STATUS_SUCCESS,
                                            mapOf(
                                                "coach_id" to (coachDetails.value?.coachId
                                                    ?: -1).toString(),
                                                "member_id" to memberId.toString()
                                            )
                                        )
                                    }
                                    navigation.value = HomeNavigation.MakeCall.toEvent()
                                }
                                is Outcome.Error -> {
                                    e { "Error in triggering call: ${response.message}" }
                                    if (response.cause is CallFailure.FailedToRegisterToken) {
                                        callTokenError.value = true
                                    } else {
                                        callGeneralError.value = true
                                    }
                                    activeCall.value = false
                                    val memberId = userPreferences.getUserClientId()
                                    if (memberId != null) {
                                        metrics.trackEvent(
                                            MixPanelEventTypes.VOICE_CALL_STATUS_FAILURE,
                                            mapOf(
                                                "coach_id" to (coachDetails.value?.coachId
                                                    ?: -1).toString(),
                                                "member_id" to memberId.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    navigation.value = HomeNavigation.MakeCall.toEvent()
                }
            } else {
                micPermissionError.value = true
            }
        } else {
            permissionRequest.value = "phone"
            if (hasPhonePermission.value == true) {
                phonePermissionError.value = false

                if (isPendingActive.value == true) {
                    // if to show coordinator assigned dialog
                    if (isOnboardEnabled.value == true && coordinatorDetails.value?.coordinatorName.isNullOrEmpty()) {
                        showCoordinatorDialog.value = true
                    } else {
                        launch {
                            phoneCallCoordinator()
                        }
                    }
                } else {
                    launch {
                        phoneCallCoach()
                    }
                }
            } else {
                phonePermissionError.value = true
            }
        }
    }

    private fun trackCallEvent() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.CALL_COACH, mapOf(
                "dateShown" to DateUtils.getCurrentDate()
            )
        )
        metrics.trackEvent(MixPanelEventTypes.VOICE_CALL_INITIATED, mapOf("source" to "home"))
    }
}
