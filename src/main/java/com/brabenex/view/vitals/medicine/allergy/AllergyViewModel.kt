/*
 * Holds the allergy answers for the medicines questionnaire. A coroutine started at construction
 * collects vitals from the persistence channel; for each value it stores the updated vitals,
 * copies their allergies into allergies and sets isLoaded so the fragment can refresh. On next,
 * the list is written back, marked as captured and posted, and then a completion metric is sent.
 * On previous, a one-time navigation event is posted.
 */
package com.brabenex.view.vitals.medicine.allergy

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.domain.vitals.persistence.VitalConditionEvents
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.medicine.allergy.model.AllergyNavigation

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class AllergyViewModel @Inject constructor(val vitalEvents: VitalConditionEvents):
    QuestionnaireBaseViewModel() {

    var conditionVitalsCondition: MutableLiveData<VitalsQuestion> = MutableLiveData()
    var allergies: List<ConditionDTO> = arrayListOf()
    val allergiesScreenNavigation = MutableLiveData<Event<AllergyNavigation>>()

    var isLoaded: MutableLiveData<Boolean> = MutableLiveData()

    init {
        launch {
            vitalsPersistence.getVitals().consumeAsFlow().collect {
                conditionVitalsCondition.value = it
                // The collected value is replaced right away, so the allergies below come from the
                // updated vitals rather than from the collected item.
                conditionVitalsCondition.value = vitalEvents.getUpdatedVitals()
                allergies = conditionVitalsCondition.value?.allergies!!
                isLoaded.value = true
            }
        }
    }

    fun onPrevoiusClicked() {
        allergiesScreenNavigation.value = AllergyNavigation.OnPreviousClicked.toEvent()
    }

    fun onNextClicked() {
        conditionVitalsCondition.value?.apply {
            // The label is needed because inside apply the bare name allergies would refer to the
            // receiver's own property.
            allergies = this@AllergyViewModel.allergies
        }
        conditionVitalsCondition.value?.let {
            it.clientMedicinesAllergiesCaptured = true
            postVitalConditions(it)
        }
        trackMedicineQuestions()
    }

    private fun trackMedicineQuestions() {
        metrics.trackEvent(
            MixPanelEventTypes.MEDICINES_COMPLETED,
            mapOf(
                "dateShown" to DateUtils.getCurrentDate(),
                "QuestionnaireType" to TodoType.MEDICINES_ALLERGIES.name,
                "QuestionsAnswered" to "2"
            )
        )
    }

    fun onConditionSelected(condition: ConditionDTO?) {
        // A null condition is ignored, and otherwise the selection is only logged, leaving
        // allergies and the stored answers unchanged.
        condition?.apply {
            TwinLogger.i({ "Condition Selected ${condition.name}" })
        }
    }

}
