/*
 * Backs a health-condition questionnaire screen. It loads a vitals question, keeps its disorder
 * list and a has-condition flag in step, and emits one-shot navigation events. At creation, two
 * coroutines fill the question: one with a single fetch of updated vitals, one from a stream. Each
 * recomputes the flag, and click handlers then rewrite the selections.
 */
package com.brabenex.view.vitals.healthcondition

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.healthcondition.model.HealthConditionNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class HealthConditionViewModel @Inject constructor() : QuestionnaireBaseViewModel() {
    var conditionVitalsCondition: MutableLiveData<VitalsQuestion> = MutableLiveData()
    var hasCondition = MutableLiveData(false)
    var disorders: MutableList<ConditionDTO> = mutableListOf()
    val healthScreenNavigation = MutableLiveData<Event<HealthConditionNavigation>>()

    // The "has condition" flag is the inverse of the "None" entry's selection.
    internal fun checkHasCondition() {
        // Skipped while no question is loaded; first() throws if no entry is named None, ignoring
        // case.
        conditionVitalsCondition.value?.disorders?.let { conditions ->
            hasCondition.value = !conditions.filter { it.name.equals(NONE_SELECTION, ignoreCase = true) }
                .first().hasCondition
        }
    }

    init {
        launch {
            conditionVitalsCondition.value = vitalEventPersistence.getUpdatedVitals()
            // Both coroutines write the same state, so whichever sets it last decides what the
            // screen shows.
            disorders = conditionVitalsCondition.value?.disorders!!
            checkHasCondition()
        }

        launch {
            vitalsPersistence.getVitals().consumeAsFlow().collect { vitals ->
                conditionVitalsCondition.value = vitals
                disorders = conditionVitalsCondition.value?.disorders!!
                checkHasCondition()
            }

        }
    }

    fun onHasConditionClick() {
        // A null flag counts as off, so this toggle always leaves true or false.
        hasCondition.value = hasCondition.value != true
        if (hasCondition.value == true) {
            // Turning the flag on only clears None, leaving earlier selections of other conditions
            // as they were.
            disorders = conditionVitalsCondition.value?.disorders!!
            disorders.forEach {
                if (it.name.equals(NONE_SELECTION, ignoreCase = true)) {
                    it.hasCondition = false
                }
            }
        } else {
            disorders.forEach {
                // Turning it off selects None alone and clears every other condition.
                it.hasCondition = it.name.equals(NONE_SELECTION, ignoreCase = true)
            }
        }
    }

    fun onConditionSelected(condition: ConditionDTO?) {
        condition?.let {
            TwinLogger.i { "Condition Selected ${it.name}" }
        }
    }

    fun onPrevoiusClicked() {
        TwinLogger.d { "Previous clicked" }
        healthScreenNavigation.value = HealthConditionNavigation.OnPreviousClicked.toEvent()
    }

    fun onMoreClicked() {
        TwinLogger.d { "On more health conditions clicked" }
        healthScreenNavigation.value = HealthConditionNavigation.ShowSearchCondition.toEvent()
    }

    fun onNextClicked() {
        TwinLogger.d { "Next clicked" }
        // The unwrap relies on the flag starting as false and only ever being set to a boolean.
        if(hasCondition.value!!){
            disorders.firstOrNull { it.name.equals(NONE_SELECTION, ignoreCase = true) }?.hasCondition = false
            // Example: the flag is on but no condition is ticked once None is cleared, so None is
            // ticked again and the flag drops to false.
            if(disorders.none { it.hasCondition }) {
                disorders.firstOrNull { it.name.equals(NONE_SELECTION, ignoreCase = true) }?.hasCondition = true
                hasCondition.value = false
            }
        } else {
            disorders.firstOrNull { it.name.equals(NONE_SELECTION, ignoreCase = true) }?.hasCondition = true
            disorders.filter { !it.name.equals(NONE_SELECTION, ignoreCase = true) }.forEach { it.hasCondition = false }
        }

        // Wrapped as an Event so the screen acts on it once; both branches reach it.
        healthScreenNavigation.value = HealthConditionNavigation.OnNextClicked.toEvent()
    }

    companion object {
        const val NONE_SELECTION = "None"
    }
}
