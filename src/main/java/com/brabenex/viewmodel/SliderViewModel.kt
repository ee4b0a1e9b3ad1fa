/*
 * Logs when the model is created and records a Mixpanel event each time the intro is viewed or
 * completed. Both events are sent with an empty property map.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat

import javax.inject.Inject

class SliderViewModel @Inject constructor(
    private val metrics: Metrics
) : BaseViewModelCompat() {

    init {
        TwinLogger.d { "Slider view model initialised" }
    }

    fun trackT10Intro() {
        metrics.trackEvent(MixPanelEventTypes.T10_INTRO_VIEWED, mapOf())
    }

    fun trackT10IntroComplete() {
        metrics.trackEvent(MixPanelEventTypes.T10_INTRO_COMPLETED, mapOf())
    }
}
