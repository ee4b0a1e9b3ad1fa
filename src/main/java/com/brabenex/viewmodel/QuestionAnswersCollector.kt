/*
 * Routes the outcome of a question-and-answers request to the view model, logging the answer count
 * before the success handler runs; an error's message goes to the custom-choices error callback.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.QuestionAnswerDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector to collect question answers
 */
class QuestionAnswersCollector(
    private val viewModel: PreferenceQuestionnaireViewModel
) : FlowCollector<Outcome<Any?>> {

    override suspend fun emit(value: Outcome<Any?>) {
        when (value) {
            is Outcome.Success -> {
                // The cast checks only that the success value is a non-null List, not the type of
                // its elements.
                val data = value.value as List<QuestionAnswerDTO>
                TwinLogger.i(QuestionAnswersSuccessLog(data))
                viewModel.onQustionaryAnswerSuccess(data)
            }
            is Outcome.Error -> {
                TwinLogger.i(QuestionAnswersErrorLog(value))
                viewModel.onCustomChoicesErrorCallBack(value.message)
            }
        }
    }
}
