/*
 * Receives a push payload as a JSON string in an intent extra, flattens it to a string map and
 * passes it to the Twilio Voice SDK. On an invite it logs a metric, stores an incoming-call event
 * carrying the invite as bytes, then plays ringing and starts the notification service that the
 * subclass picks in configure. On a cancellation it stops the pending invite work, stops ringing,
 * starts the same service with the cancel action, and stores a cancel event. The inviteJobs map,
 * keyed by call SID, links the invite and cancel paths.
 */
package com.zallatra.twilio.android.voice.services

import android.app.Service
import android.content.Intent
import android.os.Parcel

import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.identification.UpdateIdentifier
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.voice.model.Caller
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.domain.voice.repository.SoundPoolRepository
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.twilio.android.voice.model.BackgroundServiceConfig

import dagger.android.AndroidInjection

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlin.jvm.java

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

abstract class BaseVoiceMessagingService : Service() {

    @Inject
    lateinit var metrics: Metrics

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var coachPreferences: CoachPreferences

    @Inject
    lateinit var updateIdentifier: UpdateIdentifier

    @Inject
    lateinit var voiceEventPersistence: VoiceEventPersistence

    @Inject
    lateinit var contextFacade: CoroutinesContextFacade

    @Inject
    lateinit var contextScopeFacade: CoroutineScopeFacade

    @Inject
    lateinit var soundPoolRepository: SoundPoolRepository

    /**
     * Holds the coroutine for each call SID's invite so that a cancellation with the same SID can
     * stop it. A second invite with the same SID replaces the stored job without cancelling the
     * first one.
     */
    private val inviteJobs = ConcurrentHashMap<String, Job>()

    override fun onCreate() {
        // Injection runs first so the lateinit fields are set before anything reads them; reading
        // one earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        // An intent with no extras, or no string under EXTRA_DATA, is ignored.
        intent?.extras?.getString(EXTRA_DATA)?.let {
            handleMessage(deserialize(it))
        }
    }

    private fun deserialize(data: String): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        // Malformed text makes JSONObject throw JSONException.
        val json = JSONObject(data)
        json.keys().forEach {
            // getString turns non-string values into their text, so {"a":1} yields "a" -> "1".
            val value = json.getString(it)
            map[it] = value
        }
        return map
    }

    private fun handleMessage(data: MutableMap<String, String>) {
        // If the Voice Android SDK can handle the message, it will return true.
        // Otherwise, your app should handle the message.
        if (Voice.handleMessage(
                this,
                data,
                object : MessageListener {
                    override fun onCallInvite(callInvite: CallInvite) {
                        TwinLogger.i {"incoming call"}
                        // Runs in the global scope so the work is not tied to this callback, and
                        // the job is kept under the call SID.
                        inviteJobs[callInvite.callSid] = contextScopeFacade.globalScope.launch {
                            val coach = coachPreferences.getCoachDetails()
                            // The stored user must be AppUser.LoggedIn; any other state makes the
                            // cast throw, and the invite is then neither stored nor rung.
                            val loggedUser = userPreferences.getUser() as AppUser.LoggedIn
                            // With no coach details, coach_id is sent as "-1".
                            metrics.trackEvent(MixPanelEventTypes.VOICE_CALL_RECEIVED, mapOf("coach_id" to (coach?.coachId ?: -1L).toString(), "member_id" to loggedUser.id.toString()))
                            // The invite is written into a Parcel and marshalled to bytes so
                            // Caller can carry it through persistence. The parcel is recycled only
                            // after the update returns.
                            val parcel = Parcel.obtain()
                            parcel.writeValue(callInvite)
                            voiceEventPersistence.update(
                                VoiceEvent.VoiceEventChanged(
                                    type = VoiceEventType.INCOMING_CALL,
                                    caller = Caller(
                                        callInvite.callSid,
                                        callInvite.from!!,
                                        callInvite.to,
                                        parcel.marshall()
                                    )
                                )
                            )
                            parcel.recycle()
                            // Ringing and starting the service happen on the main context, after
                            // the event is stored.
                            withContext(contextFacade.main) {
                                handleInvite()
                            }
                        }

                    }

                    override fun onCancelledCallInvite(
                        cancelledCallInvite: CancelledCallInvite,
                        callException: CallException?
                    ) {
                        // Removing the entry instead of reading it means a repeated cancel for the
                        // same SID finds no job.
                        val inviteJob = inviteJobs.remove(cancelledCallInvite.callSid)
                        inviteJob?.cancel()
                        handleCanceledCallInvite(cancelledCallInvite)
                        TwinLogger.i {"cancel call"}
                        contextScopeFacade.globalScope.launch {
                            // Waiting for the cancelled invite job to finish keeps its
                            // INCOMING_CALL update from being stored after this CANCEL_CALL
                            // update.
                            inviteJob?.join()
                            voiceEventPersistence.update(
                                VoiceEvent.VoiceEventChanged(
                                    type = VoiceEventType.CANCEL_CALL,
                                    caller = null
                                )
                            )
                        }

                    }
                }
            ))

        else {
            TwinLogger.d {"The message was not a valid Twilio Voice SDK payload: $data" }
        }
    }

    /**
     * Subclasses get a default config and return one whose notificationServiceClass names the
     * service to start. A null class makes the !! in handleInvite or handleCanceledCallInvite
     * throw.
     */
    protected abstract fun configure(defaults: BackgroundServiceConfig) : BackgroundServiceConfig

    fun handleInvite() {
        TwinLogger.i {"handle invite - start service"}
        // configure is called again on each invite and cancel; its result is not cached.
        val config = configure(BackgroundServiceConfig())
        soundPoolRepository.playRinging()
        Intent(this, config.notificationServiceClass!!.java).let {
            it.action = ACTION_INCOMING_CALL
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startService(it)
        }
    }

    private fun handleCanceledCallInvite(
        cancelledCallInvite: CancelledCallInvite) {
        TwinLogger.i {"cancelled invite: ${cancelledCallInvite.from}, start service"}
        val config = configure(BackgroundServiceConfig())
        // Ringing is stopped before the cancel action is sent to the notification service.
        soundPoolRepository.stopRinging()
        Intent(this, config.notificationServiceClass!!.java).let {
            it.action = ACTION_CANCEL_CALL
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startService(it)
        }
    }

    companion object {
        private const val TAG = "VoiceFCMService"
        /**
         * The key under which onStart expects the JSON payload string.
         */
        const val EXTRA_DATA = "data"

        const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
        const val ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL"
        const val ACTION_MAKE_CALL = "ACTION_OUTGOING_CALL"
        const val ACTION_BACKGROUND_INCOMING = "ACTION_BACKGROUND_INCOMING"
        const val ACTION_BACKGROUND_ACTIVE = "ACTION_BACKGROUND_ACTIVE"
        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_REJECT_CALL = "ACTION_REJECT_CALL"
        const val UNREAD_CHAT_MESSAGES = "UNREAD_CHAT_MSG"
    }
}
