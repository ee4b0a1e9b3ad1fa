/*
 * Builds debug log text from a user-state outcome, using the outcome's own string form.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState

internal class LoginErrorMessage(private val outcome: Outcome<UserState>) : () -> String {
    override fun invoke(): String {
        return "Login error, $outcome"
    }
}
