/*
 * Fixed log text marking that question-and-answers are being fetched.
 */
package com.brabenex.viewmodel

internal object QuestionAnswersLog : () -> String {
    override fun invoke() = "Get question and answers"
}
