/*
 * Builds the log text for a failed question-and-answers fetch; invoke throws unless given an
 * Outcome.Error.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome

internal class QuestionAnswersErrorLog(private val outcome: Outcome<*>) : () -> String {
    override fun invoke() = "Get question and answers failed, Message:${(outcome as Outcome.Error).message}"
}
