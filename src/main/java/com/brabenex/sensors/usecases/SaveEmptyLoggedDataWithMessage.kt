/*
 * A suspending extension that stores a GarminModelLoggedData wrapping null through
 * sensorPersistence, with the same steps as saveEmptyLoggedData and no message text.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.rest.android.model.GarminDataModel

suspend fun SensorPairUseCase.saveEmptyLoggedDataWithMessage() {
    val emptyData: GarminDataModel? = null
    val sensorDataModel = ActivitySensorModel.GarminModelLoggedData(emptyData)
    sensorPersistence.updateSensorUpdates(sensorDataModel)
}
