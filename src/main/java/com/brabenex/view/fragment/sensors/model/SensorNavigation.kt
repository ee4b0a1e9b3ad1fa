/*
 * Sealed set of sensor screen destinations: GarminFaq and PairGarmin carry arguments, while
 * PairFitbit and NewSensorSetup are singletons.
 */
package com.brabenex.view.fragment.sensors.model

sealed class SensorNavigation {
    class GarminFaq(val position: Int, val toggle: Boolean) : SensorNavigation()
    class PairGarmin(val instructionStep: Int) : SensorNavigation()
    object PairFitbit : SensorNavigation()
    object NewSensorSetup : SensorNavigation()
}
