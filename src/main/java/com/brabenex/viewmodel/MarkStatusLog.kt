/*
 * Builds a status log message from the task's id, read when invoked.
 */
package com.brabenex.viewmodel

import com.brabenex.datamodel.Task

internal class MarkStatusLog(private val task: Task): () -> String {
    override fun invoke(): String {
        return "Mark medicine status, MedicineID:${task.id}"
    }

}
