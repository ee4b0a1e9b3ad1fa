/*
 * Builds text from the captured task object's id alone; none of its other fields appear in the
 * resulting message.
 */
package com.zallatra.rest.android.api

import com.zallatra.domain.tasks.model.ActivityTaskDTO

internal class SetActivityTasksStatusStart(private val activityTaskDTO: ActivityTaskDTO) : () -> Any {
    override fun invoke() =
        "Activity tasks in rest client for ${activityTaskDTO.id}"
}
