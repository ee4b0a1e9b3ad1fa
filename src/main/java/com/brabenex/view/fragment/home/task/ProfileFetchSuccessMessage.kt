/*
 * Builds a success log line from firstName, reading its value when invoked.
 */
package com.brabenex.view.fragment.home.task

internal class ProfileFetchSuccessMessage(private val viewModel: TaskViewModel) : () -> String {
    override fun invoke(): String = "Getting profile details successful, Firstname:${viewModel.firstName.value}"
}
