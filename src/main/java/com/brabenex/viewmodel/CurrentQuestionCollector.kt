/*
 * Routes the outcome of a current-question request to the questionnaire view model and logs it
 * with the requested category; an error's message goes to the questionnaire error callback.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.QuestionDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector to collect the current question
 */
class CurrentQuestionCollector(
    private val viewModel: PreferenceQuestionnaireViewModel,
    private val category: String?
) : FlowCollector<Outcome<Any?>> {

    override suspend fun emit(value: Outcome<Any?>) {
        when (value) {
            is Outcome.Success -> {
                val data = (value.value as QuestionDTO)
                // Read from the view model when the result arrives, not when the collector is
                // built.
                data.prevQuestionId = viewModel.prevChoiceId
                viewModel.onQustionarySuccess(data)
                TwinLogger.i(CurrentQuestionSuccessLog(category))
            }
            is Outcome.Error -> {
                TwinLogger.e(CurrentQuestionErrorLog(value))
                viewModel.onQustionaryErrorCallBack(value.message)
            }
        }
    }
}
