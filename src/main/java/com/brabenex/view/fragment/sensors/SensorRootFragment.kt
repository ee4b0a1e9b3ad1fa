/*
 * Supplies the sensor view model type and navigation graph resource to the shared root-fragment
 * base class.
 */
package com.brabenex.view.fragment.sensors

import com.brabenex.R
import com.brabenex.base.BaseRootFragment

import kotlin.reflect.KClass

class SensorRootFragment : BaseRootFragment<SensorRootViewModel>() {

    override val viewModelClass: KClass<SensorRootViewModel> = SensorRootViewModel::class
    override val graphId: Int = R.navigation.graph_sensor
}
