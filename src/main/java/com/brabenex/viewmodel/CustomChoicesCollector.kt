/*
 * Routes the outcome of a custom-choices request to the view model, together with the QuestionDTO
 * it was made for, and logs the count; an error's message goes to the general error callback.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.network.response.QuestionDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector to collect custom choices
 */
class CustomChoicesCollector(
    private val viewModel: PreferenceQuestionnaireViewModel,
    private val questionDTO: QuestionDTO
) : FlowCollector<Outcome<Any?>> {

    override suspend fun emit(value: Outcome<Any?>) {
        when (value) {
            is Outcome.Success -> {
                // The cast checks only that the success value is a non-null List.
                val data = value.value as List<FoodCustomChoice>
                viewModel.onCustomChoiceSuccess(data, questionDTO)
                TwinLogger.i(CustomChoicesSuccessLog(data))
            }
            is Outcome.Error -> {
                TwinLogger.e(CustomChoicesErrorLog(value))
                viewModel.onErrorCallBack(value.message)
            }
        }
    }
}
