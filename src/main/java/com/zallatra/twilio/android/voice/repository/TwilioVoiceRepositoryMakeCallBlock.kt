/*
 * Starts an outgoing voice call and reports the result on a producer scope. It stops early if a
 * call is already active or the stored user has no id. Otherwise it waits for one result from
 * registerToken and, on success, connects with the voice token and keeps the call in activeCall.
 * Every failure sends an Error outcome instead of Success(true).
 */
package com.zallatra.twilio.android.voice.repository

import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.voice.exception.CallFailure
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.channels.ProducerScope

suspend fun TwilioVoiceRepository.makeCallBlock(
    scope: ProducerScope<Outcome<Boolean>>,
    callerId: String
) {
    // An existing call is left untouched and no second call is started.
    activeCall?.let {
        scope.send(Outcome.Error("Call is already active", CallFailure.GeneralCallError()))
        return
    }
    TwinLogger.d(ActiveCallNullMessage(callerId))
    val user = userPreferences.getUser()
    // Only LoggedIn and AccountCreated users have an id; any other state ends here.
    val memberId = when (user) {
        is AppUser.LoggedIn -> user.id
        is AppUser.AccountCreated -> user.id
        else -> {
            scope.send(Outcome.Error("Unauthorized user", CallFailure.GeneralCallError()))
            return
        }
    }
    try {
        // Suspends until the registration channel yields its next outcome.
        val isRegistered = registerToken().receive()
        when (isRegistered) {
            is Outcome.Success -> {
                TwinLogger.d(TokenRefreshSuccessMessage)
                val connectOptionsParams = hashMapOf<String, String>().apply {
                    put("to", callerId)
                    // For member id 42 this gives from = "member_42"; to is the callerId as
                    // passed.
                    put("from", "member_${memberId}")
                }
                // If getVoiceToken() returns null, this throws, and the catch below reports
                // FailedToRegisterToken.
                val connectOptions = ConnectOptions.Builder(getVoiceToken()!!)
                    .params(connectOptionsParams)
                    .build()
                // callListener receives later events for this call; a null return is reported as
                // FailedToMakeCall.
                activeCall = Voice.connect(context, connectOptions, callListener)
                activeCall?.let {
                    scope.send(Outcome.Success(true))
                } ?: scope.send(Outcome.Error("failed to get active call", CallFailure.FailedToMakeCall()))
            }
            is Outcome.Error -> {
                TwinLogger.e(TokenRefreshFailureMessage)
                scope.send(Outcome.Error("failed to re-register token", CallFailure.FailedToMakeCall()))
            }
        }
    } catch (e: Exception) {
        // Any exception thrown in the try block, from receive, the token or connect, is reported
        // as a token registration failure.
        scope.send(
            Outcome.Error(
                "Failed to register token",
                CallFailure.FailedToRegisterToken()
            )
        )
    }
}
