/*
 * Routes the outcome of a branching-question request to the questionnaire view model, logging each
 * result; an error's message goes to the questionnaire error callback.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.QuestionDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector to collect the branching question
 */
class BranchingQnCollector(
    private val choiceId: Long?,
    private val viewModel: PreferenceQuestionnaireViewModel
) : FlowCollector<Outcome<Any?>> {

    override suspend fun emit(value: Outcome<Any?>) {
        when (value) {
            is Outcome.Success -> {
                val data = value.value as QuestionDTO
                // Stamped before the view model callback so that the callback sees the choice
                // (null allowed) that led to this question.
                data.prevQuestionId = choiceId
                viewModel.onQustionarySuccess(data)
                TwinLogger.i(BranchingQnSuccessLog(data))
            }
            is Outcome.Error -> {
                TwinLogger.e(BranchingQnErrorLog(value))
                viewModel.onQustionaryErrorCallBack(value.message)
            }
        }
    }
}
