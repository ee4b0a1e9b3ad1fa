/*
 * Logs a user in and reports the result as a flow of outcomes. The email is checked first, then
 * the password, and only then is the repository login collected. On each successful repository
 * result, the user is stored in preferences, a login event is published, the voice token step
 * runs, and a fresh user state is saved and emitted. Repository errors are passed on with their
 * message and cause.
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

class LoginUser @Inject constructor(
    private val validateEmail: ValidateEmail,
    private val preferences: UserPreferences,
    private val repository: UserRepository,
    private val userEventsService: UserEventsService,
    private val getUserState: GetUserState,
    private val registerVoiceToken: RegisterVoiceToken
) : Usecase<LoginUser.LoginData, Flow<Outcome<UserState>>> {

    data class LoginData(
        val email: String?,
        val password: String?
    )

    override suspend fun invoke(param: LoginData): Flow<Outcome<UserState>> = channelFlow {
        val emailValidationOutCome = validateEmail.invoke(param.email)

        /**
         * Only an Error outcome stops the login here; any other outcome that is not Success lets
         * it continue.
         */
        if (emailValidationOutCome !is Outcome.Success && emailValidationOutCome is Outcome.Error) {
            send(emailValidationOutCome)
            return@channelFlow
        }

        /**
         * Both null and "" are rejected, but a password made only of spaces still reaches the
         * repository.
         */
        if (param.password.isNullOrEmpty()) {
            send(Outcome.Error("Empty password", LoginFailure.EmptyPasswordError()))
            return@channelFlow
        }

        repository.login(param).collect { result ->
            if (result is Outcome.Success) {
                preferences.upsert(result.value)
                userEventsService.update(UserEvent.LoginChanged(result.value))
                registerVoiceToken()

                // The state is read only after the upsert, the event and the token step, and it is
                // saved before it is emitted.
                val userState = getUserState.invoke()
                preferences.setUserState(userState)

                send(
                    Outcome.Success(
                        value = userState
                    )
                )
            } else if (result is Outcome.Error) {
                // The error is rebuilt with the same message and cause so that it fits the flow's
                // Outcome<UserState> element type.
                send(Outcome.Error(result.message, result.cause))
            }
        }
    }

}
