/*
 * Builds a sign-up failure log line with the error message. Invoking it throws if the outcome is
 * not an Outcome.Error.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState

internal class SignUpMemberFailureMessage(private val outcome: Outcome<UserState>): () -> String {
    override fun invoke(): String =
        "Signup member failed: ${(outcome as Outcome.Error).message}"
}
