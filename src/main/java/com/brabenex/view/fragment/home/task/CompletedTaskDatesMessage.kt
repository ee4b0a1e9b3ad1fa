/*
 * Supplies the fixed log text recorded when completed-task dates arrive.
 */
package com.brabenex.view.fragment.home.task

internal object CompletedTaskDatesMessage : () -> String {
    override fun invoke(): String = "Got Completed task dates"
}
