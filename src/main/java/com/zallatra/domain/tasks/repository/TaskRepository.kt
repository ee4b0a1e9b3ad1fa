/*
 * Declares the suspending data calls for tasks: appointments, to-do items, streaks, activity
 * instructions and videos, completion updates and motivations. Every call wraps its result in an
 * Outcome rather than returning the bare value.
 */
package com.zallatra.domain.tasks.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.ActionModel
import com.zallatra.domain.tasks.model.ActivityTaskDTO
import com.zallatra.domain.tasks.model.ClientAppointmentLiteDTO
import com.zallatra.domain.tasks.model.Motivations
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.model.Streak
import com.zallatra.domain.tasks.model.TodoType

public interface TaskRepository {
    suspend fun getAppointmentInfo(eventId: String): Outcome<ClientAppointmentLiteDTO>

    suspend fun getTodoItems(includeNonDiabetes: Boolean, dayIndex: Int): Outcome<List<ActionModel>>

    suspend fun getPendingToDoItems(): Outcome<List<OpsTodoItem>>

    /**
     * Streaks are fetched per dayIndex, the same day parameter that getTodoItems takes.
     */
    suspend fun getStreaks(dayIndex: Int): Outcome<List<Streak>>

    suspend fun setTodoItemComplete(todoType: TodoType): Outcome<Boolean>

    suspend fun getInstructionLinkForActivity(activity: String): Outcome<String>

    suspend fun getVideoForActivity(activity: String): Outcome<String>

    suspend fun setActivityTaskComplete(activityTaskDTO: ActivityTaskDTO): Outcome<Unit>

    suspend fun getMotivationsList(): Outcome<Motivations>
}
