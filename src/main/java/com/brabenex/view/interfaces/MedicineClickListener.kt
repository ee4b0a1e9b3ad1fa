/*
 * Callbacks for a medicine task list: logging all tasks at once, selecting or unselecting one task
 * for a time slot, and editing a task.
 */
package com.brabenex.view.interfaces

import com.brabenex.datamodel.Task

interface MedicineClickListener {
    fun onLogAllItem(list: List<Task>)
    fun onSelectMedicineItem(task: Task, status: String, timeSlot: String, timeSlotDisplay: String)
    fun onUnSelectMedicineItem(task: Task, status: String, timeSlot: String, timeSlotDisplay: String)
    fun onEditClicked(task: Task)
}
