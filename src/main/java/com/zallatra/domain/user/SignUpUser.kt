/*
 * Runs sign-up as a flow of outcomes. The email, password, confirmation password and security code
 * are checked in turn, and the first failing check emits a single Error and ends the flow. Only
 * when every check passes is the repository's registration flow collected. Each Success from it
 * stores the user, publishes a login change, registers the voice token and emits the freshly read
 * user state, while each Error is passed on with its message and cause.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.domain.user.models.UserEvent
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.repository.UserRepository
import com.zallatra.domain.user.services.UserEventsService
import com.zallatra.domain.voice.RegisterVoiceToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class SignUpUser @Inject constructor(
    private val validateEmail: ValidateEmail,
    private val validatePassword: ValidatePassword,
    val preferences: UserPreferences,
    private val repository: UserRepository,
    val userEventsService: UserEventsService,
    val registerVoiceToken: RegisterVoiceToken,
    val getUserState: GetUserState
) : Usecase<SignUpUser.SignUpData, Flow<Outcome<UserState>>> {

    /**
     * channelFlow allows send to be called from inside the repository collect below, and
     * return@channelFlow ends the stream early after an error.
     */
    override suspend fun invoke(param: SignUpData): Flow<Outcome<UserState>> = channelFlow {
        with(validateEmail.invoke(param.email)) {
            when (this) {
                is Outcome.Success -> Unit
                is Outcome.Error -> {
                    send(this)
                    return@channelFlow
                }
            }
        }

        with(validatePassword.invoke(param.password)) {
            when (this) {
                is Outcome.Success -> Unit
                is Outcome.Error -> {
                    send(this)
                    return@channelFlow
                }
            }
        }

        if (param.confirmationPassword.isNullOrEmpty()) {
            with(this@channelFlow) {
                send(
                    Outcome.Error(
                        message = "",
                        cause = LoginFailure.EmptyConfirmationPassword()
                    )
                )
                return@channelFlow
            }
        } else {
            // The comparison is case-sensitive, so "Secret1" against "secret1" emits
            // InvalidConfirmationPassword and ends the flow.
            if (!param.password!!.contentEquals(param.confirmationPassword)) {
                with(this@channelFlow) {
                    send(
                        Outcome.Error(
                            message = "",
                            cause = LoginFailure.InvalidConfirmationPassword()
                        )
                    )
                    return@channelFlow
                }
            }
        }

        // Only emptiness is checked here; any non-empty code is passed on to the repository
        // unchanged.
        if (param.code.isNullOrEmpty()) {
            with(this@channelFlow) {
                send(
                    Outcome.Error(
                        message = "Invalid security code",
                        cause = LoginFailure.InvalidSecurityCodeError()
                    )
                )
                return@channelFlow
            }
        }

        val flow = repository.registerUserCall(param)
        flow.collect {
            when (it) {
                is Outcome.Success -> with(it) {
                    // These steps run in order, so getUserState is called only after the user is
                    // stored, the login change is published and the voice token is registered.
                    preferences.upsert(value)
                    userEventsService.update(UserEvent.LoginChanged(value))
                    registerVoiceToken()
                    // The state is saved to preferences before it is emitted.
                    val userState = getUserState().also {
                        preferences.setUserState(it)
                    }
                    send(Outcome.Success(userState))
                }
                is Outcome.Error -> with(it) {
                    send(Outcome.Error(message, cause))
                }
            }
        }
    }

    /**
     * Every field is nullable; invoke treats a null or empty confirmation password or code the
     * same way.
     */
    data class SignUpData(
        val email: String?,
        val password: String?,
        val confirmationPassword: String?,
        val code: String?
    )
}
