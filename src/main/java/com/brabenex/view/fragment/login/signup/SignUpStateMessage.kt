/*
 * Wraps a user state so that invoking it returns a log line naming that state.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.initialization.models.UserState

internal class SignUpStateMessage(private val userState: UserState): () -> String {
    override fun invoke(): String = " User signed up and is in state $userState"
}
