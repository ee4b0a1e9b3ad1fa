/*
 * Turns taps on three phase buttons into SectionAction values posted on action for an observer.
 * When infoType equals "metabolic", each tap also sends a metrics event naming the chosen phase.
 */
package com.brabenex.view.fragment.progress.info

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import javax.inject.Inject

class HealthInfoViewModel @Inject constructor(
    private val metrics: Metrics
) : BaseViewModelCompat() {

    val action = MutableLiveData<Event<SectionAction>>()

    /**
     * Starts empty, so no metrics event is sent until a caller sets it to exactly "metabolic". Any
     * other value only skips tracking.
     */
    var infoType: String = ""

    fun onNormalizeClick() {
        TwinLogger.d { "on normalize click" }
        // The comparison is exact and case-sensitive, so "Metabolic" posts the action without
        // tracking.
        if (infoType == "metabolic") {
            metrics.trackEvent(
                MixPanelEventTypes.T10_METABOLIC_PHASES_VIEW,
                mapOf(
                    "phase_selected" to "Normalize"
                )
            )
        }
        // Setting value directly means these handlers must run on the main thread. The action is
        // posted whether or not tracking ran.
        action.value = SectionAction.NormalizeClick.toEvent()
    }

    fun onHealingClick() {
        TwinLogger.d { "on healing click" }
        if (infoType == "metabolic") {
            metrics.trackEvent(
                MixPanelEventTypes.T10_METABOLIC_PHASES_VIEW,
                mapOf(
                    "phase_selected" to "Healing"
                )
            )
        }
        action.value = SectionAction.HealingClick.toEvent()
    }

    fun onSustainingClick() {
        TwinLogger.d { "on sustaining click" }
        if (infoType == "metabolic") {
            metrics.trackEvent(
                MixPanelEventTypes.T10_METABOLIC_PHASES_VIEW,
                mapOf(
                    "phase_selected" to "Sustaining"
                )
            )
        }
        action.value = SectionAction.SustainingClick.toEvent()
    }

}
