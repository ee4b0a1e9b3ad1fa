/*
 * Accepts a pending incoming call for a logged-in or newly created user. It stops the ring sound
 * and waits for the next stored voice event. If that event is an incoming call, it rebuilds the
 * Twilio CallInvite from the caller's marshalled parcel bytes and accepts it with the repository's
 * callListener. The caller, stamped with a start time, is sent to the producer scope, which is
 * then closed. Any other user state or event type only logs.
 */
package com.zallatra.twilio.android.voice.repository

import android.os.Parcel
import android.os.SystemClock

import com.twilio.voice.CallInvite
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.voice.model.Caller
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun TwilioVoiceRepository.runAcceptCall(producerScope: ProducerScope<Caller>) {
    TwinLogger.d { "runAcceptCall" }
    when (userPreferences.getUser()) {
        is AppUser.AccountCreated,
        is AppUser.LoggedIn -> {
            soundPoolRepository.stopRinging()
            TwinLogger.d { "accept call: soundPoolRepository.stopRinging()" }

            // receive suspends until an event is available and consumes it. Voice events other
            // than VoiceEventChanged fall through the when and do nothing.
            voiceEventPersistence.getVoiceEvent().receive().let { voiceEvent ->
                when (voiceEvent) {
                    is VoiceEvent.VoiceEventChanged -> {
                        if (voiceEvent.type == VoiceEventType.INCOMING_CALL) {
                            TwinLogger.d { "accept call: accepting" }
                            // The parcel is obtained before the null check so that the recycle
                            // below runs whether or not invite bytes exist.
                            val incomingCallInviteParcel = Parcel.obtain()

                            // The incoming CallInvite is stored as a marshalled parcel on the caller
                            voiceEvent.caller
                                ?.inviteParcel
                                ?.let { bytes ->
                                    incomingCallInviteParcel.unmarshall(
                                        bytes,
                                        0,
                                        bytes.size
                                    )
                                    // unmarshall leaves the read position at the end of the data,
                                    // so it must be rewound before readValue or nothing can be
                                    // read.
                                    incomingCallInviteParcel.setDataPosition(0)

                                    // CallInvite's class loader is passed so that readValue can
                                    // resolve the Parcelable type.
                                    val incomingCallInviteFromParcel =
                                        incomingCallInviteParcel
                                            .readValue(CallInvite::class.java.classLoader)
                                            as CallInvite

                                    incomingCallInviteFromParcel.accept(context, callListener)
                                    // The !! cannot throw here, because this block only runs when
                                    // caller is non-null.
                                    val acceptedCaller = voiceEvent.caller?.copy(
                                        startTime = SystemClock.elapsedRealtime()
                                    )!!
                                    producerScope.send(acceptedCaller)
                                    // Closing ends the producer after the single caller. If
                                    // inviteParcel is null, nothing is sent and the producer is
                                    // not closed here.
                                    producerScope.close()
                                }

                            incomingCallInviteParcel.recycle()
                        } else {
                            TwinLogger.d { "accept call skipped: type == ${voiceEvent.type}" }
                        }
                    }
                }
            }
        }
        else -> TwinLogger.w { "ACCEPT failed, user not logged in" }
    }
}
