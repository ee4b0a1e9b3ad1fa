/*
 * A suspending extension on SensorPairUseCase that wraps null in GarminModelLoggedData and hands
 * it to sensorPersistence.updateSensorUpdates.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.rest.android.model.GarminDataModel

suspend fun SensorPairUseCase.saveEmptyLoggedData() {
    val emptyData: GarminDataModel? = null
    val sensorDataModel = ActivitySensorModel.GarminModelLoggedData(emptyData)
    sensorPersistence.updateSensorUpdates(sensorDataModel)
}
