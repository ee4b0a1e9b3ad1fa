/*
 * Holds one to-do entry: its domain task type, status, optional video, optional local event time
 * and item id.
 */
package com.brabenex.view.fragment.home.models

import com.zallatra.domain.tasks.model.OpsTodoVideo
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType

data class Todo(
    val title: Int,
    val type: TodoType,
    val video: OpsTodoVideo?,
    val todoStatus: TodoStatus,
    val eventLocalTime: String?,
    val opsTodoItemId: Int
)
