/*
 * Edits one list of conditions, either disorders or symptoms as chosen by conditionType, inside a
 * VitalsQuestion loaded from vitalEventPersistence. fetchConditions must run first: it loads the
 * question, points conditions at the matching list and sets the titles. Searches then filter that
 * list, custom entries are added to its front, and onNextClicked writes it back and signals
 * closing.
 */
package com.brabenex.view.vitals.searchconditions

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.brabenex.R
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model for search conditions.
 */
class SearchConditionViewModel @Inject constructor() : QuestionnaireBaseViewModel() {
    var conditionVitalsCondition = MutableLiveData<VitalsQuestion>()
    var conditions: MutableList<ConditionDTO> = arrayListOf()
    var searchText = MutableLiveData<String>()
    /**
     * Any value other than "DISORDER", including this empty default, selects symptoms.
     */
    var conditionType = ""
    var conditionUpated = MutableLiveData(false)
    var showCustomCondition = MutableLiveData(false)
    var hideSearchTitle = MutableLiveData(false)
    var closeFragment = MutableLiveData(false)
    var pageTitle = MutableLiveData(R.string.add_to_conditoins)
    var pageCustomTitle = MutableLiveData(R.string.add_custom_condition)

    fun onNextClicked() {
        launch {
            conditionVitalsCondition.value?.let {
                if (conditionType == "DISORDER") {
                    it.disorders = conditions
                } else {
                    it.symptoms = conditions
                }
                vitalEventPersistence.updateVitals(it)
            }
            // Set even when no question is loaded, so the screen closes without saving anything.
            closeFragment.value = true
        }
    }

    fun onCustomConditionClicked() {
        // Custom conditions get sequence numbers above the predefined ones
        var conditionSequence = 1000001
        val condition = ConditionDTO()
        condition.name = searchText.value.toString()
        condition.hasCondition = true
        condition.type = conditionType
        // The result is size plus 1000002; with 3 conditions the sequence becomes 1000005.
        conditionSequence = conditions.size + conditionSequence + 1
        condition.sequence = conditionSequence
        // Index 0 puts the newest custom entry first in the list that searches filter and
        // onNextClicked saves.
        conditions.add(0, condition)
        showCustomCondition.value = false
        searchText.value = ""
    }

    fun onCloseClicked() {
        searchText.value = ""
        showCustomCondition.value = false
    }

    fun fetchConditions() {
        launch {
            conditionVitalsCondition.value = vitalEventPersistence.getUpdatedVitals()
            if (conditionType == "DISORDER") {
                // The !! throws if the question or its disorders list is null.
                conditions = conditionVitalsCondition.value?.disorders!!
                pageTitle.value = R.string.add_to_conditoins
                pageCustomTitle.value = R.string.add_custom_condition

            } else {
                conditions = conditionVitalsCondition.value?.symptoms!!
                pageTitle.value = R.string.add_to_symptoms
                pageCustomTitle.value = R.string.add_custom_symptom
            }
            conditionUpated.value = true
        }
    }

    fun getSearchedList(search: String): MutableList<ConditionDTO> {
        // The custom-entry option shows only while there is search text.
        showCustomCondition.value = search.isNotEmpty()
        val list = conditions.filter {
            // The match ignores case, and an empty search matches every condition.
            it.name.contains(search, true)
        }
        hideSearchTitle.value = list.isEmpty()
        return list.toMutableList()
    }
}
