/*
 * Builds a log line from userState's value, read when invoked.
 */
package com.brabenex.view.fragment.home.task

internal class UserStateLogMessage(private val viewModel: TaskViewModel) : () -> String {
    override fun invoke(): String = "get user state: ${viewModel.userState.value}"
}
