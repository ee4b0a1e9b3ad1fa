/*
 * Wraps a user-state outcome in a function that, when invoked, returns a log line with its string
 * form.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState

internal class AppConfigOutcomeMessage(private val outcome: Outcome<UserState>): () -> String {
    override fun invoke(): String = "get app config outcome: $outcome"
}
