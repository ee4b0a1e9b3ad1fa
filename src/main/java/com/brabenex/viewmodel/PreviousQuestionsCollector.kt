/*
 * Routes the outcome of a previous-question request to the view model's previous-question handler
 * and logs it; an error is logged and its message goes to the general error callback.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.QuestionDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector to collect the previous question
 */
class PreviousQuestionsCollector(
    private val viewModel: PreferenceQuestionnaireViewModel
) : FlowCollector<Outcome<Any?>> {

    override suspend fun emit(value: Outcome<Any?>) {
        when (value) {
            is Outcome.Success -> {
                // A success must carry a non-null QuestionDTO, or this cast throws.
                val data = value.value as QuestionDTO
                viewModel.onPreviousQuestionSuccess(data)
                TwinLogger.i(PreviousQuestionSuccessLog(data))
            }
            is Outcome.Error -> {
                TwinLogger.e(PreviousQuestionErrorLog(value))
                viewModel.onErrorCallBack(value.message)
            }
        }
    }
}
