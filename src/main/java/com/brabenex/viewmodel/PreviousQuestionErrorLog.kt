/*
 * Builds the log text for a failed previous-question fetch; invoke throws unless given an
 * Outcome.Error.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome

internal class PreviousQuestionErrorLog(private val outcome: Outcome<*>) : () -> String {
    override fun invoke() = "Get previous question failed, Message:${(outcome as Outcome.Error).message}"
}
