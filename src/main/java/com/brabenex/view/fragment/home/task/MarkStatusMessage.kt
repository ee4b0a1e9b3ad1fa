/*
 * Builds a log line that shows the action's id under the MedicineID label.
 */
package com.brabenex.view.fragment.home.task

import com.brabenex.model.ActionModel

internal class MarkStatusMessage(private val action: ActionModel) : () -> String {
    override fun invoke(): String = "Mark status called, MedicineID:${action.id}"
}
