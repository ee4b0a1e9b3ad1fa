/*
 * Checks an email address against a regex and reports the result as an Outcome. Null and empty
 * input are handled before the pattern is tried.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.user.exception.LoginFailure
import javax.inject.Inject

/**
 * An empty address gives EmptyEmailError, one not of the form name@domain.tld InvalidEmailError.
 */
class ValidateEmail @Inject constructor(
    private val appInformation: AppInformation
) : Usecase<String?, Outcome<Unit>> {

    override suspend fun invoke(param: String?): Outcome<Unit> = when {
        // isNullOrEmpty smart-casts param to non-null for the branch that follows.
        param.isNullOrEmpty() -> Outcome.Error("Empty email", LoginFailure.EmptyEmailError())
        !EMAIL_PATTERN.matches(param) -> Outcome.Error("Invalid email", LoginFailure.InvalidEmailError())
        else -> Outcome.Success(Unit)
    }

    companion object {
        private val EMAIL_PATTERN =
            Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    }
}
