/*
 * Records a submit metric for a finished questionnaire, using the metrics object inherited from
 * QuestionnaireBaseViewModel.
 */
package com.brabenex.view.vitals.questionarresuccess

import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.util.DateUtils
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import javax.inject.Inject

class QuestionnaireSuccessViewModel @Inject constructor(
) : QuestionnaireBaseViewModel() {
    init {
        TwinLogger.i { "Questionnaire success" }
    }

    fun onBackPressedEvent(type: String) {
        // MEDICINE maps to MEDICINES_SUBMIT and VITALS to HEALTH_HISTORY_SUBMIT, both tagged with
        // the current date under dateShown; any other string tracks nothing.
        when (type) {
            QuestionnaireSuccessFragment.MEDICINE    -> metrics.trackApptentiveEvent(ApptentiveEventTypes.MEDICINES_SUBMIT,
                                                                                     mapOf("dateShown" to DateUtils.getCurrentDate()))
            QuestionnaireSuccessFragment.VITALS      -> metrics.trackApptentiveEvent(ApptentiveEventTypes.HEALTH_HISTORY_SUBMIT,
                                                                                     mapOf("dateShown" to DateUtils.getCurrentDate()))
        }
    }
}
