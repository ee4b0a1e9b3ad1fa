/*
 * Backs the chat screen. On creation it marks chat as read, mirrors voice events into an
 * active-call flag, and loads coach details and app configs in the background. makePhoneCall
 * chooses an in-app voice call when configs enable it, or otherwise a plain phone call. It reads
 * the permission LiveData as it stands at call time and reports results through error flags and
 * navigation events. Incoming chat messages are published only when their sender matches the
 * current coach. Until the background loads finish, the cached configs and coach details are null,
 * so name lookups fall back to empty or default values.
 */
package com.brabenex.view.activity.chat

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.chat.model.ChatEvent
import com.zallatra.domain.chat.persistence.ChatPersistence
import com.zallatra.domain.chat.repository.ChatPreferences
import com.zallatra.domain.coach.GetCoachDetails
import com.zallatra.domain.coach.models.CoachDetails
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.PhoneCallCoach
import com.zallatra.domain.user.GetAppUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.voice.MakeCall
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.model.Message
import com.brabenex.util.DateUtils
import com.brabenex.util.IChatEventListener
import com.brabenex.view.activity.chat.model.ChatNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChatViewModel @Inject constructor(
    private val makeCall: MakeCall,
    private val metrics: Metrics,
    private val phoneCallCoach: PhoneCallCoach,
    private val chatPreferences: ChatPreferences,
    private val getAppUser: GetAppUser,
    private val getCoachDetails: GetCoachDetails,
    private val getAppConfigs: GetAppConfigs,
    private val voiceEventPersistence: VoiceEventPersistence,
    chatPersistence: ChatPersistence
) : BaseViewModelCompat(), IChatEventListener {

    val navigation = MutableLiveData<Event<ChatNavigation>>()
    /**
     * Starts false and changes only through voice events; makePhoneCall reads it to decide between
     * starting a call and reopening the current one.
     */
    val activeCall = MutableLiveData(false)
    val micPermissionError = MutableLiveData(false)
    val phonePermissionError = MutableLiveData(false)
    val callGeneralError = MutableLiveData(false)
    val callTokenError = MutableLiveData(false)

    /**
     * Set to "audio" on the in-app call path and to "phone" on the phone-call path, each time
     * makePhoneCall runs.
     */
    val permissionRequest = MutableLiveData<String>()
    val hasMicPermission = MutableLiveData<Boolean>()
    val hasPhonePermission = MutableLiveData<Boolean>()

    val newMessageData = MutableLiveData<Message>()
    /**
     * Stays null until the launch in init finishes, and stays null for good if loading fails.
     */
    private var appConfigs: AppConfigs? = null
    private var coachDetails: CoachDetails? = null

    init {
        launch {
            chatPreferences.chatMessageReadStatus = false
            chatPersistence.updateUnreadNotification(ChatEvent.ChatMessageReceived(false))
            // The channel is consumed as a flow that never completes while events keep coming, so
            // the read-status reset above runs once, before listening starts; events other than
            // VoiceEventChanged are ignored.
            voiceEventPersistence.getVoiceEvent().consumeAsFlow().collect { event ->
                if (event is VoiceEvent.VoiceEventChanged) {
                    TwinLogger.d { "event: ${event.type}" }
                    // For example, ACCEPT sets true, while any type not listed resets the flag to
                    // false.
                    activeCall.value = when (event.type) {
                        VoiceEventType.INCOMING_CALL, VoiceEventType.ACCEPT, VoiceEventType.OUTGOING_CALL -> true
                        else -> false
                    }
                }
            }
        }

        launch {
            getCoachDetails().collect {
                // Each emission replaces the cached value, so an error clears details from an
                // earlier success back to null.
                coachDetails = when(it) {
                    is Outcome.Success -> {
                        TwinLogger.d {"Coach details is retrieved ${it.value}"}
                        it.value
                    }
                    is Outcome.Error -> {
                        TwinLogger.w {"failed to get coach detals: ${it.message}"}
                        null
                    }
                }
            }
        }

        launch {
            // Only the first emission is taken, so later config changes are not picked up here.
            appConfigs = getAppConfigs().first().let {
                when(it) {
                    is Outcome.Success -> it.value
                    is Outcome.Error -> {
                        TwinLogger.w {"failed to get app configs: ${it.message}"}
                        null
                    }
                }
            }
        }
    }

    private fun getCoachDisplayName(): String {
        TwinLogger.i { "region: ${appConfigs?.region}" }
        // In region "US" the chat name is used, elsewhere the coach name; a missing value returns
        // "" without trying the other field.
        return if (appConfigs?.region == "US") {
            coachDetails?.coachChatName ?: return ""
        } else {
            TwinLogger.i { "coach chat name: ${coachDetails?.coachChatName}" }
            coachDetails?.coachName ?: return ""
        }
    }

    fun getCoachChatName(): String {
        TwinLogger.i { "coach chat name: ${coachDetails?.coachChatName}, coach name: ${coachDetails?.coachName}" }
        // Falls through in order: with chat name null and name "Ann" this returns "Ann"; with both
        // null, or details not loaded yet, it returns "coach".
        return coachDetails?.coachChatName ?: coachDetails?.coachName ?: "coach"
    }

    fun makePhoneCall() {
        TwinLogger.d { "make phone call" }
        // Tracking runs before any permission or config check, so it is recorded even when the
        // call never starts.
        trackCallEvent()

        // A null appConfigs, for example before loading finishes, selects the phone-call path.
        if (appConfigs?.isTwilioEnabled == true) {
            permissionRequest.value = "audio"
            // A null value counts as no permission, the same as false.
            if (hasMicPermission.value == true) {
                callTokenError.value = false
                callGeneralError.value = false
                micPermissionError.value = false

                // Only an explicit false starts a new call; any other state navigates straight to
                // the call screen.
                if (activeCall.value == false) {
                    TwinLogger.d { "call is not active" }
                    launch {
                        val result = makeCall().first()
                        if (result is Outcome.Success) {
                            TwinLogger.d { "success triggering call, launch ui" }

                            // Metrics and navigation run once per user emission; navigation
                            // happens even when no member id is found, and the coach id is
                            // reported as -1 when details are missing.
                            getAppUser().collect {
                                val memberId = when(it) {
                                    is AppUser.LoggedIn -> it.id
                                    is AppUser.AccountCreated -> it.id
                                    else -> null
                                }
                                if (memberId != null) {
                                    metrics.trackEvent(
                                        MixPanelEventTypes.VOICE_CALL_STATUS_SUCCESS,
                                        mapOf("coach_id" to "${coachDetails?.coachId ?: -1L}", "member_id" to memberId)
                                    )
                                }
                                navigation.value = ChatNavigation.MakeCall.toEvent()
                            }

                        } else if (result is Outcome.Error) {
                            TwinLogger.e { "Error: ${result.message}" }
                            // Any error outcome from makeCall is reported through the token error
                            // flag; the general error flag is only cleared in this code, never
                            // raised.
                            callTokenError.value = true
                            getAppUser().collect {
                                val memberId = when(it) {
                                    is AppUser.LoggedIn -> it.id
                                    is AppUser.AccountCreated -> it.id
                                    else -> null
                                }
                                if (memberId != null) {
                                    metrics.trackEvent(
                                        MixPanelEventTypes.VOICE_CALL_STATUS_FAILURE,
                                        mapOf("coach_id" to "${coachDetails?.coachId ?: -1L}", "member_id" to memberId)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    TwinLogger.d { "call is active" }
                    navigation.value = ChatNavigation.MakeCall.toEvent()
                }
            } else {
                micPermissionError.value = true
            }
        } else {
            permissionRequest.value = "phone"
            if (hasPhonePermission.value == true) {
                phonePermissionError.value = false

                // The outcome of phoneCallCoach is not inspected, so no error flag is raised on
                // this path.
                launch {
                    phoneCallCoach()
                }
            } else {
                phonePermissionError.value = true
            }
        }
    }

    private fun trackCallEvent() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.CALL_COACH,
            mapOf(
                "dateShown" to DateUtils.getCurrentDate()
            )
        )
        metrics.trackEvent(
            MixPanelEventTypes.VOICE_CALL_INITIATED,
            mapOf("source" to "chat")
        )
    }

    override fun onNewChatMessageReceived(message: Message) {
        launch {
            // Both sides are reduced to the user part before the jid's '@', so differing domains
            // still match.
            val fromCoachId = getCoachNameFromChatName(message.mUser.mName)

            // only messages from the current coach are published
            if (fromCoachId == getCoachNameFromChatName(getCoachDisplayName())) {
                newMessageData.value = message
            }
        }
    }

    // Strips the domain part of a jid, leaving the user part
    private fun getCoachNameFromChatName(coachNameJid: String) =
        if (!TextUtils.isEmpty(coachNameJid)) coachNameJid.substringBefore('@') else coachNameJid
}
