/*
 * Drives the weight step of a vitals questionnaire. On creation it reads app configs once, picks a
 * region-based default unit, then loads stored vitals into the weight value and unit LiveData and
 * opens the weight picker. The button handlers only post navigation events for the screen to
 * observe.
 */
package com.brabenex.view.vitals.weight

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.weight.model.WeightScreenNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class WeightViewModel @Inject constructor(
    private val getAppConfigs: GetAppConfigs
) : QuestionnaireBaseViewModel() {
    val weightVitalsCondition = MutableLiveData<VitalsQuestion>()
    val weightScreenNavigation = MutableLiveData<Event<WeightScreenNavigation>>()
    val weightValue = MutableLiveData<Double>()
    val weightUnit = MutableLiveData<String>()
    /**
     * Holds kg until configs resolve, then onConfigSuccess overwrites it.
     */
    var weightUnitBasedOnRegion = UNIT_KG

    init {
        launch {
            TwinLogger.d { "Get App configs called here" }
            // Only the first emission is used; an outcome that is neither Success nor Error leaves
            // the unit and vitals unloaded.
            val result = getAppConfigs().first()
            if (result is Outcome.Success) {
                TwinLogger.i { "Get app configs successful, Region:${result.value.region}" }
                onConfigSuccess(result.value)
            } else if (result is Outcome.Error) {
                TwinLogger.e { "Get app configs failed, Message:${result.message}" }
                // Passing null routes the error case into the same loading path, which gives lb.
                onConfigSuccess(null)
            }

        }
    }

    private fun onConfigSuccess(configs: AppConfigs?) {

        // Missing configs fall back to pounds
        weightUnitBasedOnRegion =
            if (configs?.region == "INDIA") UNIT_KG else UNIT_LB
        launch {
            weightVitalsCondition.value = vitalEventPersistence.getUpdatedVitals()
            weightVitalsCondition.value?.weightUnitDTO?.let {


                // With no stored value the picker starts at 0.0; when localUnit is null,
                // weightUnit keeps whatever it held.
                weightValue.value = if (it.localValue != null) it.localValue else 0.0
                if (it.localUnit != null) {
                    weightUnit.value = it.localUnit
                }
            }
            // The picker opens after vitals load, even when none were stored.
            onWeightSelectionClicked()
        }


    }

    fun onWeightSelectionClicked() {
        TwinLogger.d { "Showing weight picker" }
        weightScreenNavigation.value = WeightScreenNavigation.ShowWightPicker.toEvent()
    }

    fun onPreviousClicked() {
        TwinLogger.d { "Previous clicked" }
        weightScreenNavigation.value = WeightScreenNavigation.OnPreviousClicked.toEvent()
    }

    fun onNextClicked() {
        TwinLogger.d { "Next clicked" }
        // Moving on from weight leads to height selection.
        weightScreenNavigation.value = WeightScreenNavigation.ShowheightSelection.toEvent()

    }

    companion object {
        const val UNIT_LB = "lb"
        const val UNIT_KG = "kg"
    }


}
