/*
 * Wraps a non-null GarminDataModel in GarminModelLoggedData and suspends while sensorPersistence
 * stores it; the empty variants pass null instead.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.rest.android.model.GarminDataModel

suspend fun SensorPairUseCase.saveLoggedData(sensorDataModel: GarminDataModel) {
    val sensorModel = ActivitySensorModel.GarminModelLoggedData(sensorDataModel)
    sensorPersistence.updateSensorUpdates(sensorModel)
}
