/*
 * Records a metrics event for muscle-exercise or meditate videos, stamped with the current date,
 * then opens the video for the action's type.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.tasks.GoToActivityVideo
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.model.ActionModel
import com.brabenex.util.DateUtils

/**
 * Handles watch video action for a task
 */
internal suspend fun TaskViewModel.handleWatchVideoFor(actions: ActionModel) {
    // The type matches without regard to case; a null type skips both events.
    if (actions.type?.equals("MUSCLE_EXERCISE", true) == true) {
        metrics.trackEvent(MixPanelEventTypes.MUSCLE_VIDEO_CLICKED, mapOf(
            MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.getCurrentDate()))

    } else if (actions.type?.equals("meditate", true) == true) {
        metrics.trackEvent(MixPanelEventTypes.MEDITATE_VIDEO_CLICKED, mapOf(
            MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.getCurrentDate()))
    }
    val video: GoToActivityVideo = goToActivityVideo
    // A null type is passed on as an empty string.
    video(actions.type ?: "")
}
