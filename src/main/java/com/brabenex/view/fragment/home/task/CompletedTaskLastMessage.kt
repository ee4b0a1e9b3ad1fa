/*
 * Builds a log message for a completed task lazily; a null task prints "null".
 */
package com.brabenex.view.fragment.home.task

import com.brabenex.view.fragment.home.models.Todo

private class CompletedTaskLastMessage(private val task: Todo?) : () -> String {
    override fun invoke(): String = "Completed taskLast: ${task?.type}"
}
