/*
 * Success log text giving the number of question-answer entries, for example Count:0 when the list
 * is empty.
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.QuestionAnswerDTO

internal class QuestionAnswersSuccessLog(private val result: List<QuestionAnswerDTO>) : () -> String {
    override fun invoke() = "Get question and answers successful, Count:${result.size}"
}
