/*
 * Turns a CGM insight dialog type into the title and message strings the dialog observes, and
 * records a metrics event for each type shown. setType is the single entry point: it stores the
 * type, logs it, then fills title and message from string resources.
 */
package com.brabenex.view.fragment.progress.cgm.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.R
import com.brabenex.base.BaseViewModel
import com.brabenex.model.CGMInsightDialogType
import javax.inject.Inject

class CGMInsightViewModel @Inject constructor(
    val context: Context,
    val metrics: Metrics
) : BaseViewModel() {

    var type: MutableLiveData<CGMInsightDialogType> = MutableLiveData()
    var title = MutableLiveData<String>()
    var message = MutableLiveData<String>()

    /**
     * Assigns LiveData through value, so callers must be on the main thread. Every call tracks a
     * new event, so calling it twice for one dialog records two showings.
     */
    fun setType(type: CGMInsightDialogType) {
        this.type.value = type

        TwinLogger.d { "CGM Insight type: ${type.name}" }
        when (type) {
            CGMInsightDialogType.UPDATED_GLUCOSE_LEVEL -> {
                metrics.trackEvent(MixPanelEventTypes.PROGRESS_INSIGHT_DIALOG_UPDATED_GLUCOSE_SHOWN, emptyMap())
                title.value = context.getString(R.string.updated_glucose_title)
                message.value = context.getString(R.string.updated_glucose_message)
            }
            CGMInsightDialogType.NEED_MORE_DATA -> {
                metrics.trackEvent(MixPanelEventTypes.PROGRESS_INSIGHT_DIALOG_NEED_MORE_DATA_SHOWN, emptyMap())
                title.value = context.getString(R.string.need_more_data_title)
                message.value = context.getString(R.string.need_more_data_message)
            }
            CGMInsightDialogType.MISSING_DATA -> {
                metrics.trackEvent(MixPanelEventTypes.PROGRESS_INSIGHT_DIALOG_MISSING_DATA_SHOWN, emptyMap())
                title.value = context.getString(R.string.missing_data)
                message.value = context.getString(R.string.missing_data_message)
            }
        }
    }
}
