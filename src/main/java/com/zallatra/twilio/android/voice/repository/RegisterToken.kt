/*
 * Registers this device for incoming calls. It resolves the current user's id and reads the push
 * identifier from the repository, then stores it. Next it fetches a voice access token through the
 * REST client and hands both tokens to Twilio's Voice.register. The result goes back only through
 * the channel. Early failures send an Outcome.Error and close it, and a successful registration
 * sends Success(true) and closes it. The Twilio callbacks fire after this function may already
 * have returned, so callers must listen on the channel instead of awaiting the call.
 */
package com.zallatra.twilio.android.voice.repository

import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.Voice
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.voice.exception.CallFailure
import com.zallatra.logging.TwinLogger
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
suspend fun registerToken(
  voiceRepository: TwilioVoiceRepository,
   channel: BroadcastChannel<Outcome<Boolean>>,
) {
    // Starts empty and is only replaced for logged-in or account-created users; every other user
    // state returns early, so later code always sees one of those two ids.
    var userId: Any? = ""

        when (val currentUser = voiceRepository.userPreferences.getUser()) {
            is AppUser.LoggedIn -> {
                userId = currentUser.id
            }
            is AppUser.AccountCreated -> {
                userId = currentUser.id
            }
            else -> {
                // Any other user state is reported as unauthorized before any token work starts.
                val error =
                    Outcome.Error(
                        "Unauthorized user",
                        CallFailure.GeneralCallError()
                    )
                channel.send(error)
                channel.close()
                return
            }
        }
        val firebaseToken: String? = voiceRepository.repository.getIdentifier()
        // toString turns a null identifier into the text "null" for the log only; the check below
        // still sees the real null.
        TwinLogger.d(FcmTokenMessage(firebaseToken.toString()))
        // A null or empty push identifier can't be registered with Twilio, so the function stops
        // with FailedToRegisterToken.
        if (firebaseToken.isNullOrEmpty()) {
            val error =
                Outcome.Error(
                    "Firebase token is empty or null",
                    CallFailure.FailedToRegisterToken()
                )
            channel.send(error)
            channel.close()
            return
        }
        voiceRepository.updateIdentifier(firebaseToken)
        TwinLogger.d(MemberIdMessage(userId))


        // The user id is sent as text, and each emitted Outcome is either a voice token or an
        // error mapped to FailedToRegisterToken.
        voiceRepository.restClient.registerToken(userId.toString()).collect { outcome ->
            when (outcome) {
                is Outcome.Success<*> -> {
                    // Relies on the REST success value being a String; any other type throws
                    // ClassCastException here.
                    val voiceToken = outcome.value as String
                    TwinLogger.d(CalleeIdMessage(userId))
                    TwinLogger.d(TwilioAccessTokenMessage(voiceToken))
                    // Saving the token and calling Voice.register run in a launched global-scope
                    // coroutine, so collection does not wait for Twilio's answer.
                    voiceRepository.coroutineScopeFacade.globalScope.launch {
                        voiceRepository.setVoiceToken(voiceToken)
                        // Twilio Register
                        Voice.register(
                            voiceToken,
                            Voice.RegistrationChannel.FCM,
                            firebaseToken,
                            object : RegistrationListener {
                                override fun onRegistered(accessToken: String, fcmToken: String) {
                                    TwinLogger.d(RegisteredMessage(fcmToken, accessToken))
                                    // Twilio calls this listener outside any coroutine, and
                                    // channel.send suspends, so a new coroutine is launched to
                                    // deliver the result.
                                    voiceRepository.coroutineScopeFacade.globalScope.launch {
                                        channel.send(Outcome.Success<Boolean>(true))
                                        channel.close()
                                    }
                                }

                                override fun onError(
                                    registrationException: RegistrationException,
                                    accessToken: String,
                                    fcmToken: String
                                ) {
                                    // Locale.US keeps the number format fixed, e.g. code 5 with
                                    // message "bad" logs "Registration Error: 5, bad".
                                    val message = String.format(
                                        Locale.US,
                                        "Registration Error: %d, %s",
                                        registrationException.errorCode,
                                        registrationException.message
                                    )
                                    TwinLogger.e(RegisterTokenErrorMessage(message))
                                    voiceRepository.coroutineScopeFacade.globalScope.launch {
                                        sendRegisterTokenError(channel)
                                    }
                                }
                            })
                    }
                }
                is Outcome.Error -> {
                    // Joins the message and the cause into one string, e.g. "timeout" and a null
                    // cause give "timeout, null".
                    val error =
                        Outcome.Error(
                            "${outcome.message}, ${outcome.cause}",
                            CallFailure.FailedToRegisterToken()
                        )
                    channel.send(error)
                    channel.close()
                }
            }
        }

}
