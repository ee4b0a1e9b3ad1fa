/*
 * Loads the saved vitals when created, copies the waist circumference value and unit into
 * observable fields, then asks the screen to open the waist picker. Button handlers post one-shot
 * navigation events, wrapped in Event, that the screen observes through weistScreenNavigation.
 */
package com.brabenex.view.vitals.weistcircumference

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import com.brabenex.view.vitals.weistcircumference.model.WesitCircumferenceNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch

class WeistCircumferenceViewModel @Inject constructor() : QuestionnaireBaseViewModel() {

    var weistVitalsCondition = MutableLiveData<VitalsQuestion?>()
    val weistScreenNavigation = MutableLiveData<Event<WesitCircumferenceNavigation>>()

    var weistValue = MutableLiveData<Double?>()
    var weistUnit = MutableLiveData<String?>()

    init {
        launch {
            weistVitalsCondition.value = vitalsPersistence.getUpdatedVitals()
            weistVitalsCondition.value?.waistCircumferenceUnitDTO?.let {
               // A missing stored value becomes 0.0, while a missing unit leaves weistUnit without
               // a value.
               if(it.localValue!=null){
                   weistValue.value = it.localValue
               }else weistValue.value = 0.0
                if (it.localUnit != null) {
                    weistUnit.value = it.localUnit
                }
            }
            // Runs only after the fields are filled, so the picker opens with the loaded value; if
            // the vitals have no waist entry, the picker still opens with no value set.
            onWeistSelectionClicked()
        }
    }

    fun onWeistSelectionClicked() {
        TwinLogger.d { "Show waist picker" }
        weistScreenNavigation.value = WesitCircumferenceNavigation.ShowWeistPicker.toEvent()
    }


    fun onPreviousClicked() {
        TwinLogger.d { "Previous clicked" }
        weistScreenNavigation.value = WesitCircumferenceNavigation.OnPreviousClicked.toEvent()
    }

    fun onNextClicked() {
        TwinLogger.d { "Next clicked" }
        weistScreenNavigation.value = WesitCircumferenceNavigation.ShowhealthConditionScreen.toEvent()
    }
}
