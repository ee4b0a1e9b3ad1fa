/*
 * Builds a debug message from the given user state's string form when invoked.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.initialization.models.UserState

internal class UserStateLog(private val state: UserState): () -> String {
    override fun invoke(): String = "user state = $state"
}
