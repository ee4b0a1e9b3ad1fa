/*
 * Inflates the CGM insight dialog layout with the app theme and binds it to a real view model
 * whose metrics are a fake that records every tracked event. Setting each dialog type and running
 * the pending bindings must put that type's title, and for missing data also its message, into the
 * views. The events recorded along the way must match the two types in the order they were set.
 */
package com.brabenex.view.fragment.progress.cgm

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.brabenex.R
import com.brabenex.databinding.DialogCgmInsightBindingImpl
import com.brabenex.model.CGMInsightDialogType
import com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel
import com.zallatra.domain.metrics.MetricEventTypes
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CGMInsightDialogTest {

    /**
     * Collects every event passed to trackEvent, in call order, for the final comparison.
     */
    private val tracked = mutableListOf<MetricEventTypes>()

    /**
     * Only trackEvent records anything; the other members do nothing, so any event sent to them is
     * not seen by the test.
     */
    private val metrics = object : Metrics {
        override fun trackEvent(event: MetricEventTypes, propertiesMap: Map<String, Any?>?) { tracked += event }
        override fun identifyUser(maskedUserId: String, propertiesMap: Map<String, Any?>) = Unit
        override fun trackEventTime(eventType: MetricEventTypes) = Unit
        override fun trackApptentiveEvent(event: MetricEventTypes, propertiesMap: Map<String, Any>?) = Unit
        override fun trackApptentiveCustomDataEvent(event: MetricEventTypes, value: Any) = Unit
        override fun release() = Unit
    }

    @Test
    fun eachDialogTypeShowsItsOwnTitleAndMessageAndIsTracked() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_cgm_insight, null, false)
        // The binding is built straight over the inflated root, with no binding component, so only
        // the view model drives what it shows.
        val binding = DialogCgmInsightBindingImpl(null, root)
        val viewModel = CGMInsightViewModel(context, metrics)
        binding.viewModel = viewModel

        viewModel.setType(CGMInsightDialogType.MISSING_DATA)
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.missing_data), binding.tvTitle.text.toString())
        assertEquals(context.getString(R.string.missing_data_message), binding.tvMessage.text.toString())

        viewModel.setType(CGMInsightDialogType.UPDATED_GLUCOSE_LEVEL)
        // invalidateAll marks every binding expression dirty, so the next executePendingBindings
        // re-reads the view model after the type change.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.updated_glucose_title), binding.tvTitle.text.toString())
        // Each setType is expected to track exactly one event, missing data first, then updated
        // glucose.
        assertEquals(
            listOf<MetricEventTypes>(
                MixPanelEventTypes.PROGRESS_INSIGHT_DIALOG_MISSING_DATA_SHOWN,
                MixPanelEventTypes.PROGRESS_INSIGHT_DIALOG_UPDATED_GLUCOSE_SHOWN
            ),
            tracked
        )
    }
}
