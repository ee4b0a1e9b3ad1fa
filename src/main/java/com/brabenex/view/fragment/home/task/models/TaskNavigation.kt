package com.brabenex.view.fragment.home.task.models

import com.brabenex.view.fragment.home.models.Todo

/**
 * Navigation events from the task screen; the objects carry no data.
 */
sealed class TaskNavigation {

    object ShowAllOptions: TaskNavigation()
    object ShowStreakDetailPage: TaskNavigation()
    data class ShowSchedulingFlow(val todo: Todo): TaskNavigation()
    data class ShowQuestionnaire(val todoItem: Todo): TaskNavigation()
}
