/*
 * Records an analytics event for the instructions being opened and then opens them. The action
 * type is compared case-insensitively against three known kinds, and only the first match is
 * tracked, with the current date as a property. Unmatched or null types skip tracking, but the
 * instructions are opened in every case.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.model.ActionModel
import com.brabenex.util.DateUtils

internal suspend fun readInstructionsFor(viewModel: TaskViewModel, actions: ActionModel) {
    when {
        actions.type.equals("MUSCLE_EXERCISE", true) -> {
            viewModel.metrics.trackEvent(
                event = MixPanelEventTypes.MUSCLE_INSTRUCTIONS_CLICKED,
                propertiesMap = mapOf(MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.currentDate)
            )
        }

        actions.type.equals("SLEEP_GUIDANCE", true) -> {
            viewModel.metrics.trackEvent(
                event = MixPanelEventTypes.SLEEP_INSTRUCTIONS_CLICKED,
                propertiesMap = mapOf(MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.currentDate)
            )
        }

        actions.type.equals("meditate", true) -> {
            viewModel.metrics.trackEvent(
                event = MixPanelEventTypes.MEDITATE_INSTRUCTIONS_CLICKED,
                propertiesMap = mapOf(MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.currentDate)
            )
        }
    }
    // A null type opens instructions with an empty string.
    viewModel.openActivityInstructions(actions.type ?: "")
}
