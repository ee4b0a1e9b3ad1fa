/*
 * Implements VoiceRepository on the Twilio Voice and AudioSwitch libraries, keeping at most one
 * Call in the shared activeCall field. Accepting reads the last persisted voice event, rebuilds
 * its CallInvite from the stored parcel bytes and accepts it with callListener; the returned Call
 * becomes activeCall. Hold, mute and cancel then act on that field and do nothing while it is
 * null, so acceptCall must succeed before they have any effect. Ignoring rejects the same
 * persisted invite. Token registration and outgoing calls are handed to helpers that receive this
 * repository and the result channel.
 */
package com.zallatra.twilio.android.voice.repository

import android.content.Context
import android.os.Parcel
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.identification.UpdateIdentifier
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.voice.GetVoiceToken
import com.zallatra.domain.voice.SetVoiceToken
import com.zallatra.domain.voice.model.Caller
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.zallatra.domain.voice.repository.SoundPoolRepository
import com.zallatra.domain.voice.repository.VoiceRepository
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.TwilioRestClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Singleton scope gives every injected user the same activeCall and audioSwitch, so a call
 * accepted through one caller can be held, muted or cancelled through another.
 */
@Singleton
class TwilioVoiceRepository @Inject constructor(
    internal val context: Context,
    internal val restClient: TwilioRestClient,
    internal val getVoiceToken: GetVoiceToken,
    internal val setVoiceToken: SetVoiceToken,
    internal val userPreferences: UserPreferences,
    internal val voiceEventPersistence: VoiceEventPersistence,
    internal val repository: AppIdentifyingRepository,
    internal val updateIdentifier: UpdateIdentifier,
    internal val soundPoolRepository: SoundPoolRepository,
    internal val coroutineScopeFacade: CoroutineScopeFacade,
    private val coroutinesContextFacade: CoroutinesContextFacade
) : VoiceRepository {

    /**
     * Passed to CallInvite.accept, so events for the accepted call go to a listener that holds a
     * reference back to this repository.
     */
    internal val callListener = TwilioVoiceRepositoryCallListener(this)
    /**
     * Null when there is no call; acceptCall sets it and cancelCall clears it.
     */
    internal var activeCall: Call? = null
    /**
     * Started in acceptCall to route audio and stopped in cancelCall.
     */
    internal var audioSwitch = AudioSwitch(context)

    /**
     * The subscription is opened before registering, so the one outcome that registration sends
     * is kept for the caller.
     */
    override suspend fun registerToken(): ReceiveChannel<Outcome<Boolean>> {
        val resultChannel = BroadcastChannel<Outcome<Boolean>>(1)
        val subscription = resultChannel.openSubscription()
        registerToken(this, resultChannel)
        return subscription
    }

    /**
     * channelFlow is cold, so the block runs again for each collector and each collection starts
     * its own call attempt.
     */
    override suspend fun makeCall(callerId: String): Flow<Outcome<Boolean>> = channelFlow {
        makeCallBlock(this, callerId)
    }

    /**
     * Produced in the global scope, so the work does not depend on the caller's scope; the channel
     * closes when the block ends, and receivers get at most one Caller, or none if the user is not
     * authorised or the last event is not an incoming call.
     */
    override suspend fun acceptCall(): ReceiveChannel<Caller> = coroutineScopeFacade.globalScope.produce<Caller> {
        withContext(coroutinesContextFacade.io) {
            if (isActive) {
                TwinLogger.d { "accept call" }

                when (userPreferences.getUser()) {
                    is AppUser.LoggedIn, is AppUser.AccountCreated -> {
                        if (isActive) {
                            // Waits for the first value the persistence channel yields before any
                            // further step.
                            val lastVoiceEventPersistenceQuery = async {
                                TwinLogger.d { "get last voice event" }
                                voiceEventPersistence.getVoiceEvent().receive()
                            }.await()
                            if (isActive) {
                                if (lastVoiceEventPersistenceQuery is VoiceEvent.VoiceEventChanged) {
                                    TwinLogger.d { "last voice event: ${lastVoiceEventPersistenceQuery.type.name}" }
                                }
                                if (lastVoiceEventPersistenceQuery is VoiceEvent.VoiceEventChanged
                                    && lastVoiceEventPersistenceQuery.type == VoiceEventType.INCOMING_CALL
                                ) {
                                    TwinLogger.d { "incoming call" }
                                    if (isActive) {
                                        // The label lets the nested lambdas address the pooled
                                        // Parcel, which is recycled once the invite step is done.
                                        Parcel.obtain().run parcel@{
                                            lastVoiceEventPersistenceQuery.caller?.inviteParcel?.let { parcelBytes ->
                                                if (parcelBytes.isNotEmpty()) {
                                                    unmarshall(parcelBytes, 0, parcelBytes.size)
                                                }

                                                // unmarshall leaves the read position at the end of
                                                // the data, so it is reset to 0 before readValue.
                                                this@parcel.setDataPosition(0)

                                                if (isActive) {
                                                    val callInvite =
                                                        readValue(CallInvite::class.java.classLoader) as? CallInvite
                                                    // accept returns the live Call, which is stored so
                                                    // hold, mute and cancel can reach it.
                                                    callInvite?.accept(
                                                        context,
                                                        callListener
                                                    )?.also { call -> activeCall = call }
                                                }
                                            }
                                            this@parcel.recycle()
                                        }

                                        if (isActive) {
                                            // The callback gets the list of available devices; the
                                            // first earpiece in that list is selected, and if
                                            // there is none the selection is left unchanged.
                                            audioSwitch.start { audioDevices, _ ->
                                                if (isActive) {
                                                    audioDevices.firstOrNull { device ->
                                                        device is AudioDevice.Earpiece
                                                    }?.let { audioSwitch.selectDevice(it) }
                                                }
                                            }
                                        }

                                        // Sent after the invite and audio steps, whether or not a
                                        // Call was produced.
                                        lastVoiceEventPersistenceQuery.caller?.let { send(it) }
                                    }
                                }
                            }
                        }
                    }
                    else -> TwinLogger.i { "unauthorized user" }
                }
            }
        }
    }

    override suspend fun ignoreCall() {
        TwinLogger.d { "ignore call" }
        when (userPreferences.getUser()) {
            is AppUser.LoggedIn, is AppUser.AccountCreated -> {
                // Ringing stops for any authorised user, before the stored event is checked.
                soundPoolRepository.stopRinging()
                // Reads the same persisted event acceptCall uses, so ignoring rejects the invite
                // that would otherwise have been accepted.
                with(voiceEventPersistence.getVoiceEvent().receive()) {
                    if (this is VoiceEvent.VoiceEventChanged && type == VoiceEventType.INCOMING_CALL) {
                        Parcel.obtain().run {
                            caller?.inviteParcel?.let { parcelBytes ->
                                unmarshall(parcelBytes, 0, parcelBytes.size)
                                // The position is rewound after unmarshall so readValue decodes
                                // from the start.
                                setDataPosition(0)
                                (readValue(CallInvite::class.java.classLoader) as? CallInvite)?.reject(
                                    context
                                )
                            }

                            recycle()
                        }
                    }
                }
            }
            else -> TwinLogger.w { "unauthorized user" }
        }
    }

    override suspend fun cancelCall() {
        TwinLogger.d { "cancel call" }
        // The disconnect sound plays only when a call exists.
        activeCall?.let { soundPoolRepository.playDisconnect() }
        activeCall?.disconnect()
        // Clearing the field makes later hold and mute calls do nothing until a new call is
        // accepted.
        activeCall = null
        // Audio routing stops even when there was no active call.
        audioSwitch.stop()
    }

    override suspend fun holdCall(hold: Boolean) {
        TwinLogger.d { "hold call: $hold" }
        // Does nothing when no call is active.
        activeCall?.hold(hold)
    }

    override suspend fun muteCall(mute: Boolean) {
        TwinLogger.d { "mute call: $mute" }
        activeCall?.mute(mute)
    }

    override suspend fun setToSpeaker(speaker: Boolean) {
        TwinLogger.d { "set to speaker: $speaker" }
        // Routing goes through soundPoolRepository, not audioSwitch, so the earpiece choice made
        // in acceptCall is not consulted here.
        if (speaker) {
            soundPoolRepository.setToSpeakerPhone()
        } else {
            soundPoolRepository.setToHeadset()
        }
    }
}
