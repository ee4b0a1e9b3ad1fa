package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject

class SetOpsTodoComplete @Inject constructor(
    private val repository: TaskRepository
) : Usecase<TodoType, Unit> {
    /**
     * No outcome reaches the caller; any result of the write is discarded.
     */
    override suspend fun invoke(param: TodoType) {
        repository.setTodoItemComplete(param)
    }
}
