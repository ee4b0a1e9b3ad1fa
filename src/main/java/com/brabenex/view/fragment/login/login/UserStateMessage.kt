/*
 * Builds log text naming the given user state, and the text begins with a space.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.initialization.models.UserState

internal class UserStateMessage(private val userState: UserState) : () -> String {
    override fun invoke(): String {
        return " User logged in and is in state $userState"
    }
}
