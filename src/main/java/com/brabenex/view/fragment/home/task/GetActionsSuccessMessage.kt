/*
 * Builds a log line from actionList's size, read when invoked; a null list prints as null.
 */
package com.brabenex.view.fragment.home.task

internal class GetActionsSuccessMessage(private val viewModel: TaskViewModel) : () -> String {
    override fun invoke(): String = "Get actions successful, Actions count:${viewModel.actionList.value?.size}"
}
