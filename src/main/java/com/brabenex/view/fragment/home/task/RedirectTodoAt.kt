/*
 * Handles a tap on an open task at the given position in taskList. Tasks without a video URL are
 * marked and then routed by type to either a questionnaire or the scheduling flow, with other
 * types doing nothing. Tasks with a URL are tracked, opened in the browser and marked complete by
 * type.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.home.task.models.TaskNavigation

internal suspend fun redirectTodoAt(viewModel: TaskViewModel, position: Int) {
    TwinLogger.d { "launch browser" }

    val todo = viewModel.taskList.value?.get(position)
    val url = todo?.video?.url

    if (url.isNullOrEmpty()) {
        viewModel.markEvents(todo)
        when (todo?.type) {
            TodoType.NUTRITION_QUESTIONNAIRE,
            TodoType.VITALS_CONDITIONS,
            TodoType.HABIT_QUESTIONNAIRE,
            TodoType.MEDICINES_ALLERGIES,
            TodoType.ADDRESS -> {
                viewModel.navigation.value = TaskNavigation.ShowQuestionnaire(todo).toEvent()
            }
            TodoType.NUT_COUNSELLING,
            TodoType.DOCTOR_CONSULTATION,
            TodoType.BLOOD_DRAW -> {
                viewModel.navigation.value = TaskNavigation.ShowSchedulingFlow(todo = todo).toEvent()
            }

            else -> Unit
        }
        return
    }

    TwinLogger.d { "we have a url" }
    viewModel.metrics.trackEvent(
        event = MixPanelEventTypes.ONBOARDING_VIDEO_CLICKED,
        propertiesMap = mapOf(MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.currentDate)
    )
    viewModel.launchBrowser(url)
    viewModel.setOpsTodoComplete(todo!!.type)
}
