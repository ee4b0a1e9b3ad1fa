/*
 * Success log text for a previous question, quoting its question field.
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.QuestionDTO

internal class PreviousQuestionSuccessLog(private val result: QuestionDTO) : () -> String {
    override fun invoke() = "Get previous question successful, Question:${result.question}"
}
