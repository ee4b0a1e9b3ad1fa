/*
 * Callbacks from a sensor FAQ guide: opening the steps, opening an editor, or selecting a
 * position.
 */
package com.brabenex.view.interfaces

interface SensorFAQGuideClickListener {
    fun openSensorSteps()
    fun openEditor()
    fun onSelectItem(pos: Int)
}
