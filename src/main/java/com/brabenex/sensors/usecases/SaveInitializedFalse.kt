/*
 * A suspending extension that records the sensor as not initialized by passing
 * GarminModelInitialized(false) to sensorPersistence.updateSensorUpdates.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.saveInitializedFalse() {
    val sensorInitialized = false
    val sensorDataModel = ActivitySensorModel.GarminModelInitialized(sensorInitialized)
    sensorPersistence.updateSensorUpdates(sensorDataModel)
}
