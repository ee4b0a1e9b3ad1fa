/*
 * Validates a password. A null or empty value is rejected at once. Otherwise, the first region
 * value from the IP lookup decides whether the complexity rule applies: "INDIA" accepts any
 * non-empty password, other regions require the regex to match, and a failed lookup returns an
 * error.
 */
package com.zallatra.domain.user

import com.zallatra.domain.app.GetRegionFromIp
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.exception.LoginFailure
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ValidatePassword @Inject constructor(private val getRegionFromIp: GetRegionFromIp) : Usecase<String?, Outcome<Unit>> {

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8
        private const val PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#$%^.&*\\[\\]\"';:_\\-<>, =+/\\\\]).{8,}$"
    }

    override suspend fun invoke(param: String?): Outcome<Unit> {
        if (param.isNullOrEmpty())
            return Outcome.Error("Empty password", LoginFailure.EmptyPasswordError())
        // first() takes only the first emission, and throws NoSuchElementException if the flow
        // completes without emitting.
        return when (val outcome = getRegionFromIp().first()) {
            is Outcome.Success -> {
                if (outcome.value != "INDIA") {
                    if (param.isPasswordValid())
                        Outcome.Success(Unit)
                    else
                        Outcome.Error("Invalid Password", LoginFailure.InvalidPasswordError())
                } else
                    Outcome.Success(Unit)
            }

            is Outcome.Error -> Outcome.Error("Empty email", LoginFailure.InvalidPasswordError())
        }
    }

    private fun String.isPasswordValid(): Boolean {
        val passwordPattern = Regex(PASSWORD_PATTERN)
        // For example, "Abcdef1!" (eight characters, mixed case, digit, symbol) passes, while
        // "abcdef1!" fails because it has no uppercase letter.
        return passwordPattern.matches(this) && this.length >= MIN_PASSWORD_LENGTH
    }
}
