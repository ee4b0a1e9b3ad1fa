/*
 * Lazily builds a log message reporting the view model's current user state.
 */
package com.brabenex.view.fragment.home.task

internal class GreetingUserStateLog(private val viewModel: TaskViewModel) : () -> String {

    override fun invoke(): String = "user state: ${viewModel.userState.value}"
}
