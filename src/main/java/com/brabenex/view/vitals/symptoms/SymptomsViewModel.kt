/*
 * Holds the state of a symptoms questionnaire screen. It fills a symptom list from stored vitals,
 * tracks whether the user reports any symptom, and keeps a "None" entry consistent with the other
 * entries. Two coroutines started at creation write the same LiveData and list: one from a single
 * read of updated vitals, one from a channel of vitals. Each write re-derives the condition and
 * disorder flags. Click handlers toggle or normalize the entries and then post one-shot navigation
 * events, and advancing also records a completion metric.
 */
package com.brabenex.view.vitals.symptoms

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.symptoms.model.SymptomsNavigation

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow

class SymptomsViewModel @Inject constructor() : QuestionnaireBaseViewModel() {

    /**
     * True when the disorder entry named "None" is unchecked, meaning some disorder is reported.
     */
    var hasDisorder = false

    var conditionVitalsCondition: MutableLiveData<VitalsQuestion> = MutableLiveData()
    var symptoms: MutableList<ConditionDTO> = ArrayList()
    /**
     * Holds the negation of the "None" symptom's flag and starts false until vitals arrive.
     */
    var hasCondition: MutableLiveData<Boolean> = MutableLiveData(false)

    val symptomsScreenNavigation = MutableLiveData<Event<SymptomsNavigation>>()

    init {
        // Load the stored vitals once, then keep following later updates.
        launch {
            conditionVitalsCondition.value =
                vitalEventPersistence.getUpdatedVitals()
            // checkNotNull throws IllegalStateException when the vitals or their symptom list are
            // null, which ends this coroutine.
            symptoms = checkNotNull(conditionVitalsCondition.value?.symptoms)
            checkHasCondition()
            checkHasDisorder()
        }
        launch {
            vitalsPersistence.getVitals().consumeAsFlow().collect {
                conditionVitalsCondition.value = it
                symptoms = checkNotNull(conditionVitalsCondition.value?.symptoms)
                checkHasCondition()
                checkHasDisorder()
            }
        }
    }

    private fun checkHasDisorder() {
        // Expects a disorder named "None", matched case-insensitively. first() throws
        // NoSuchElementException when the list has no such entry.
        conditionVitalsCondition.value?.disorders?.filter {
            it.name.equals("None", true)
        }?.first()
            ?.let { dto ->
                hasDisorder = !dto.hasCondition
            }
    }

    private fun checkHasCondition() {
        conditionVitalsCondition.value?.symptoms?.filter {
            it.name.equals("None", true)
        }?.first()
            ?.let { dto ->
                hasCondition.value = !dto.hasCondition
            }
    }

    fun onHasConditionClick() {
        // A null value counts as false here, so the first click sets the flag to true.
        hasCondition.value = hasCondition.value != true
        if (checkNotNull(hasCondition.value)) {
            // Re-reads the list from the current vitals before clearing "None", so the user can
            // then check specific symptoms.
            symptoms =
                checkNotNull(conditionVitalsCondition.value?.symptoms)
            symptoms.forEach {
                if (it.name.equals("None", true)) {
                    it.hasCondition = false
                }
            }
        } else {
            // Leaves "None" as the only checked entry.
            symptoms.forEach {
                it.hasCondition = it.name.equals("None", true)
            }
        }
    }

    fun onConditionSelected(condition: ConditionDTO?) {
        condition?.let {
            TwinLogger.i { "Condition clicked ${it.name}" }
        }
    }

    fun onPrevoiusClicked() {
        TwinLogger.d { "Previous clicked" }
        symptomsScreenNavigation.value = SymptomsNavigation.OnPreviousClicked.toEvent()
    }

    fun onMoreClicked() {
        TwinLogger.d { "On more symptoms clicked" }
        symptomsScreenNavigation.value = SymptomsNavigation.ShowSearchCondition.toEvent()
    }

    fun onNextClicked() {
        TwinLogger.d { "Next clicked" }
        // If the user said yes but checked only "None", clearing it leaves nothing selected.
        // "None" is then restored and the flag is set back to false before the navigation event is
        // posted.
        if (checkNotNull(hasCondition.value)) {
            symptoms.firstOrNull { it.name.equals("None", true) }?.hasCondition = false
            val selectedSymptoms = symptoms.filter { it.hasCondition }
            // Nothing selected: fall back to the "None" answer.
            if (selectedSymptoms.isEmpty()) {
                symptoms.firstOrNull { it.name.equals("None", true) }?.hasCondition = true
                hasCondition.value = false
            }
        } else {
            symptoms.firstOrNull { it.name.equals("None", true) }?.hasCondition = true
            symptoms.filter { !it.name.equals("None", true) }.forEach { it.hasCondition = false }
        }
        symptomsScreenNavigation.value = SymptomsNavigation.OnNextClicked.toEvent()
        trackVitalsCompletion()
    }

    /**
     * Sends a fixed answered count as a string, together with the current date and the
     * questionnaire type name.
     */
    private fun trackVitalsCompletion() {
        metrics.trackEvent(
            MixPanelEventTypes.VITALS_COMPLETED,
            mapOf(
                "dateShown" to DateUtils.currentDate,
                "QuestionnaireType" to TodoType.VITALS_CONDITIONS.name,
                "QuestionsAnswered" to VITALS_COMPLETD_COUNT
            )
        )
    }

    companion object {
        const val VITALS_COMPLETD_COUNT = "6"
    }
}
