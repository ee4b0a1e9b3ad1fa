/*
 * Holds the state for the disorder screen. On creation it loads the stored vitals, keeps their
 * disorder list, and then signals the fragment to refresh. The click handlers only publish
 * navigation events, and the fragment decides what each one does.
 */
package com.brabenex.view.vitals.disorderduration

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.disorderduration.model.DisorderDurationNavigation

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

class DisorderDurationViewModel @Inject constructor() : QuestionnaireBaseViewModel() {

    var conditionVitalsCondition = MutableLiveData<VitalsQuestion>()

    /**
     * Starts empty until the load finishes, so an early redraw shows no rows.
     */
    var disorders: MutableList<ConditionDTO> = ArrayList()

    var durationNavigation = MutableLiveData<Event<DisorderDurationNavigation>>()

    var updateDuration = MutableLiveData<Boolean>()

    init {
        // Load the stored vitals and take their disorders for display
        launch {
            conditionVitalsCondition.value = vitalEventPersistence.getUpdatedVitals()
            // Throws if the stored vitals or their disorders are null. The list assigned here is
            // the same object the question holds, not a copy.
            disorders = conditionVitalsCondition.value?.disorders!!
            // Tells the fragment to redraw now that disorders is filled.
            updateDuration.value = true

        }
    }

    fun onPrevoiusClicked() {
        TwinLogger.d { "Previous clicked" }
        durationNavigation.value = DisorderDurationNavigation.OnPreviousClicked.toEvent()
    }

    fun onNextClicked() {
        TwinLogger.i { "Next clicked" }
        durationNavigation.value = DisorderDurationNavigation.OnNextClicked.toEvent()
    }

}
