/*
 * Records a back-press metrics event chosen by the string in actionModel.type, with today's date
 * as dateShown. The caller must assign actionModel before trackBackPress runs.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.model.ActionModel
import com.brabenex.util.DateUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SensorHelpViewModel @Inject constructor(
    private val metrics: Metrics
) : BaseViewModel() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var actionModel: ActionModel

    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun trackBackPress() {
        // Matching is exact and case-sensitive; any other type, including empty, records no event.
        when(actionModel.type) {
            "KETONE" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.KETONE_BACK_CLICKED,  mapOf("dateShown" to DateUtils.getCurrentDate()))
            "WEIGHT" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.WEIGHT_BACK_CLICKED,  mapOf("dateShown" to DateUtils.getCurrentDate()))
            "BLOOD_PRESSURE" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.BP_BACK_CLICKED,  mapOf("dateShown" to DateUtils.getCurrentDate()))
            "GLUCOSE" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.GLUCOSE_BACK_CLICKED,  mapOf("dateShown" to DateUtils.getCurrentDate()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }
}
