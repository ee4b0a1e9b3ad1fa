/*
 * Counterpart of saveInitializedFalse that passes GarminModelInitialized(true) to
 * sensorPersistence.updateSensorUpdates, suspending until the update call returns.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.saveInitializedTrue() {
    val sensorInitialized = true
    val sensorDataModel = ActivitySensorModel.GarminModelInitialized(sensorInitialized)
    sensorPersistence.updateSensorUpdates(sensorDataModel)
}
