/*
 * Receives streak results from a flow and routes them into the TaskViewModel. Each success
 * replaces the model's streak list and then fires two tracking calls. Each error is logged.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.Streak
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

class UpdateStreaksCollector(private val model: TaskViewModel) : FlowCollector<Outcome<List<Streak>>> {
    override suspend fun emit(value: Outcome<List<Streak>>) {
        when (value) {
            is Outcome.Success -> {
                // Setting value must happen on the main thread.
                model.streaks.value = value.value
                // Both tracking calls run only after streaks has been assigned, never on errors.
                model.trackEventForRecommendedTreatmentFactors()
                model.trackEventForCompletedTreatmentFactors()
            }
            is Outcome.Error -> TwinLogger.e(UpdateStreaksErrorMessage(value))
            else -> Unit
        }
    }
}
