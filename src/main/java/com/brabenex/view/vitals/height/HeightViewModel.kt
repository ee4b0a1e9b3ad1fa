/*
 * Backs the height step of the vitals questionnaire. On creation it loads the stored vitals,
 * exposes their height value and unit as LiveData, then asks for the height picker. Each button
 * handler posts one navigation event to heightScreenNavigation for the screen to observe.
 */
package com.brabenex.view.vitals.height

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.height.model.HeightScreenNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch

class HeightViewModel @Inject constructor() : QuestionnaireBaseViewModel() {

    var heightVitalsCondition = MutableLiveData<VitalsQuestion>()
    val heightScreenNavigation = MutableLiveData<Event<HeightScreenNavigation>>()
    var heightValue = MutableLiveData<Double>()
    var heightUnit = MutableLiveData<String>()

    init {
        launch {
            heightVitalsCondition.value = vitalEventPersistence.getUpdatedVitals()
            // If heightUnitDTO is null, neither heightValue nor heightUnit is assigned.
            heightVitalsCondition.value?.heightUnitDTO?.let {
                // A missing localValue becomes 0.0, so a present DTO always yields a number; a
                // missing localUnit leaves heightUnit unset.
                it.localValue?.let { heightValue.value = it } ?: run {
                    heightValue.value = 0.0
                }
                it.localUnit?.let {
                    heightUnit.value = it
                }
            }
            // Posted only after the loaded height and unit are assigned.
            onHeightSelectionClicked()
        }
    }

    fun onHeightSelectionClicked() {
        TwinLogger.d { "Show height picker" }
        heightScreenNavigation.value = HeightScreenNavigation.ShowHeightPicker.toEvent()
    }

    fun onPreviousClicked() {
        TwinLogger.d { "Previous clicked" }
        heightScreenNavigation.value = HeightScreenNavigation.OnPreviousClicked.toEvent()
    }

    fun onNextClicked() {
        TwinLogger.d { "Next clicked" }
        heightScreenNavigation.value = HeightScreenNavigation.ShowWesitSelection.toEvent()
    }
}
