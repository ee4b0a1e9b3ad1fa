/*
 * Loads the user's vitals questionnaire, keeps a working copy in VitalConditionEvents and emits a
 * navigation event for the first unanswered step. getVitalConditions fetches the questionnaire and
 * hands it to putVitalsInMemory, which stores it and then runs checkVitalsStatus to pick the
 * screen. validateVitals checks one metric, writes it into the stored copy through
 * setVitaslInMemory and posts the result with postVitalConditions. A successful post either
 * fetches the questionnaire again or stores the posted copy, which leads back to the same status
 * check. The screen observes the LiveData fields for loading state, errors, results and
 * navigation.
 */
package com.brabenex.view.vitals.base

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.vitals.GetUserVitals
import com.zallatra.domain.vitals.SetVitalConditions
import com.zallatra.domain.vitals.ValidateVitals
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.domain.vitals.persistence.VitalConditionEvents
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.vitals.model.VitalsNavigation
import com.brabenex.view.vitals.model.VitalsNavigation.GoToDisorderDuration
import com.brabenex.view.vitals.model.VitalsNavigation.GoToHealthConditionScreen
import com.brabenex.view.vitals.model.VitalsNavigation.GoToHeightScreen
import com.brabenex.view.vitals.model.VitalsNavigation.GoToSymptomsScreen
import com.brabenex.view.vitals.model.VitalsNavigation.GoToWaistScreen
import com.brabenex.view.vitals.model.VitalsNavigation.GoToWeightScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class QuestionnaireBaseViewModel @Inject constructor() : BaseViewModelCompat() {
    // In the order of QuestionnaireBaseViewModel_Factory, which Dagger reads off the declarations
    @Inject
    lateinit var getVitals: GetUserVitals
    @Inject
    lateinit var getVitalsValidated: ValidateVitals
    @Inject
    lateinit var setVitalConditions: SetVitalConditions
    @Inject
    lateinit var vitalEventPersistence: VitalConditionEvents
    @Inject
    lateinit var getProfileDetails: GetProfileDetails
    /**
     * Holds the working copy of the questionnaire; putVitalsInMemory writes it and
     * setVitaslInMemory reads it back.
     */
    @Inject
    lateinit var vitalsPersistence: VitalConditionEvents
    @Inject
    lateinit var metrics: Metrics

    companion object {
        const val DISORDER = "DISORDER"
        const val SYMPTOM = "SYMPTOM"
        /**
         * These keys are matched against ValidateData.metrics in setVitaslInMemory; any other key
         * changes nothing in the stored vitals, but the vitals are still posted.
         */
        const val METRIC_HEIGHT = "height"
        const val METRIC_WEIGHT = "weight"
        const val METRIC_WAIST = "waistCircumference"
        /**
         * The comparison is strictly greater than, so an entry whose sequence equals this value
         * counts as a built-in entry.
         */
        const val CUSTOM_DISORDER_ID = 1000001
    }

    var errorMessage = MutableLiveData<String>()
    var isLoading = MutableLiveData<Boolean>()
    var vitalsCondition = MutableLiveData<VitalsQuestion>()
    var validationValue = MutableLiveData<Boolean>()
    var postVitalsCondition = MutableLiveData<Boolean>()
    val navigation = MutableLiveData<Event<VitalsNavigation>>()
    /**
     * Starts as an empty string and stays empty if the profile load fails.
     */
    var userName = MutableLiveData("")

    /**
     * Runs once per instance and collects every emission of the profile flow, so each new outcome
     * updates or logs again.
     */
    init {
        launch {
            TwinLogger.d { "Get profile details for member" }
            getProfileDetails().collect {
                when (it) {
                    is Outcome.Success -> {
                        userName.value = it.value.firstName.toString()
                        TwinLogger.i { "Get profile details successful, FirstName:${userName.value}" }
                    }
                    is Outcome.Error -> {
                        TwinLogger.e { "Get profile details failed, message:${it.message}" }
                    }
                }
            }
        }
    }

    /**
     * When redirect is true, a successful fetch also sets postVitalsCondition to true, which gives
     * observers the same signal as a successful post; loading stays on until checkVitalsStatus
     * clears it.
     */
    fun getVitalConditions(redirect: Boolean = false) {
        launch {
            isLoading.value = true
            TwinLogger.d { "Get Vitals and condition Called" }
            getVitals().collect {
                when (it) {
                    is Outcome.Success -> {
                        TwinLogger.i { "Get Vitals Success" }
                        vitalsCondition.value = it.value
                        if(redirect) postVitalsCondition.value = redirect
                        // Storing the vitals and checking their status run in a separate coroutine
                        // launched by putVitalsInMemory.
                        putVitalsInMemory(vitalsCondition.value!!)
                        TwinLogger.i { "Get vitals and condition successful" }
                    }
                    is Outcome.Error -> {
                        isLoading.value = false
                        TwinLogger.e { it.message }
                        errorMessage.value = it.message
                        TwinLogger.e { "Get vitals and condition failed, Message:${it.message}" }
                    }
                }
            }
        }
    }

    /**
     * Only the first matching branch runs, so the steps are checked in a fixed order. For example,
     * with weight and height set and waist missing, the result is GoToWaistScreen even if no
     * disorder is selected. The last branch is reached only when weight is set, so it fires
     * whenever every earlier check passes.
     */
    private fun checkVitalsStatus(vitals: VitalsQuestion) {
        when {
            vitals.weightUnitDTO?.localValue == null
            -> {
                isLoading.value=false
                // Returning here skips the final loading reset, so loading is cleared inside this
                // branch; no navigation is emitted when weight is missing.
                return
            }
            vitals.heightUnitDTO?.localValue == null
            -> {
                navigation.value = GoToHeightScreen.toEvent()
            }
            vitals.waistCircumferenceUnitDTO?.localValue == null
            -> {
                navigation.value = GoToWaistScreen.toEvent()
            }
            vitals.disorders.filter { it.hasCondition }.isEmpty()
            -> {
                navigation.value = GoToHealthConditionScreen.toEvent()
            }
            isDisordersSelected(vitals)
            -> {
                navigation.value = GoToDisorderDuration.toEvent()
            }
            vitals.symptoms.filter { it.hasCondition }.isEmpty()
            -> {
                navigation.value = GoToSymptomsScreen.toEvent()
            }
            vitals.weightUnitDTO?.localValue != null
            -> {
                navigation.value = GoToWeightScreen.toEvent()
            }
        }
        isLoading.value=false
    }

    /**
     * True when at least one selected disorder other than "None" has no durationYears. For
     * example, a selected "Diabetes" with a null duration gives true, while only "None" selected
     * gives false.
     */
    private fun isDisordersSelected(vitals: VitalsQuestion): Boolean {
        return vitals.disorders.filter { it.hasCondition && it.name != "None" }.isNotEmpty() && vitals.disorders.filter {
            it.hasCondition
                    && it.name != "None"
        }.filter { it.durationYears == null }
            .isNotEmpty()
    }

    internal fun putVitalsInMemory(value: VitalsQuestion) {
        launch {
            // The copy is stored before the status check, so later reads in setVitaslInMemory see
            // the same vitals that navigation was chosen from.
            vitalsPersistence.updateVitals(value)
            checkVitalsStatus(value)
        }
    }

    /**
     * Loading is cleared on success before postVitalConditions sets it again for the post.
     */
    fun validateVitals(vitalsdata: ValidateVitals.ValidateData) {
        launch {
            isLoading.value = true
            TwinLogger.d { "Validate Vitals Called" }
            getVitalsValidated(vitalsdata).collect {
                when (it) {
                    is Outcome.Success -> {
                        isLoading.value = false
                        TwinLogger.i { "validate Vitals Success" }
                        validationValue.value = it.value
                        // Runs on every successful validation, whether it.value is true or false.
                        setVitaslInMemory(vitalsdata)
                        TwinLogger.i { "validate vitals call successful" }
                    }
                    is Outcome.Error -> {
                        isLoading.value = false
                        TwinLogger.e { it.message }
                        errorMessage.value = it.message
                        TwinLogger.e { "validate vitals call failed, Message:${it.message}" }
                    }
                }
            }
        }
    }

    internal fun setVitaslInMemory(vitalsData: ValidateVitals.ValidateData) {
        launch {
            // Uses the copy stored by an earlier putVitalsInMemory and changes its unit objects in
            // place; if a unit object is null, the safe calls skip the write.
            val vitals = vitalsPersistence.getUpdatedVitals()

            when (vitalsData.metrics) {
                QuestionnaireBaseViewModel.METRIC_HEIGHT -> {
                    vitals.heightUnitDTO?.localUnit = vitalsData.unit
                    vitals.heightUnitDTO?.localValue = vitalsData.value
                }
                QuestionnaireBaseViewModel.METRIC_WEIGHT -> {
                    vitals.weightUnitDTO?.localUnit = vitalsData.unit
                    vitals.weightUnitDTO?.localValue = vitalsData.value
                }
                QuestionnaireBaseViewModel.METRIC_WAIST -> {
                    vitals.waistCircumferenceUnitDTO?.localUnit = vitalsData.unit
                    vitals.waistCircumferenceUnitDTO?.localValue = vitalsData.value
                }
            }


            postVitalConditions(vitals)
        }
    }

    /**
     * On success, a question without an id triggers a fresh fetch, with the post result passed as
     * redirect, so the server copy comes back. Otherwise the result is published and the posted
     * copy is stored and checked again.
     */
    fun postVitalConditions(vitalsQuestion: VitalsQuestion) {

        launch {
            TwinLogger.d { "post Vitals Called" }
            // Pruning changes the caller's disorder and symptom lists in place before they are
            // sent.
            removeCustomUnselectedConditions(vitalsQuestion)
            isLoading.value = true
            setVitalConditions(vitalsQuestion).collect {
                when (it) {
                    is Outcome.Success -> {
                        isLoading.value = false
                        TwinLogger.i { "Post Vitals Success" }
                        if (vitalsQuestion.id == null) {
                            getVitalConditions(it.value)
                        } else {
                            postVitalsCondition.value = it.value
                            putVitalsInMemory(vitalsQuestion)
                        }
                    }
                    is Outcome.Error -> {
                        isLoading.value = false
                        TwinLogger.e { it.message }
                        errorMessage.value = it.message
                        TwinLogger.e { "Post Vitals failed, Message:${it.message}" }
                    }
                }
            }
        }
    }

    // Drops user-added conditions (sequence above CUSTOM_DISORDER_ID) that are not selected
    private fun removeCustomUnselectedConditions(vitalsQuestion: VitalsQuestion) {
        val disorderList = vitalsQuestion.disorders
        val symptomsList = vitalsQuestion.symptoms

        // Selected entries stop the check before sequence is read; an unselected entry with a null
        // sequence throws NullPointerException.
        disorderList.removeAll { !it.hasCondition && it.sequence!! > CUSTOM_DISORDER_ID }

        symptomsList.removeAll { !it.hasCondition && it.sequence!! > CUSTOM_DISORDER_ID }
    }

    /**
     * Sends the weight screen and starts timing the meal-preference questionnaire completion
     * event.
     */
    fun onStartPrefClicked() {
        navigation.value = GoToWeightScreen.toEvent()
        startFoodPrefCompletionTrack()
    }

    private fun startFoodPrefCompletionTrack() {
        metrics.trackEventTime(MixPanelEventTypes.MEAL_PREF_QUESTIONNAIRE_COMPLETION)
    }
}
