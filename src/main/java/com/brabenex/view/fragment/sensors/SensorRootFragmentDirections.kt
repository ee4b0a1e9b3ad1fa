/*
 * Builds argument-free navigation directions for the sensor root destination.
 */
package com.brabenex.view.fragment.sensors

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brabenex.R

class SensorRootFragmentDirections private constructor() {
    companion object {
        /**
         * Wraps only the action id, so navigating with it passes no arguments.
         */
        fun actionSensorRootFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorRootFragment_self)
    }
}
