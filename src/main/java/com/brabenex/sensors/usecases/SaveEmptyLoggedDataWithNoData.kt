/*
 * A suspending extension that stores a GarminModelLoggedData wrapping null through
 * sensorPersistence, following the same steps as saveEmptyLoggedData and
 * saveEmptyLoggedDataWithMessage.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.rest.android.model.GarminDataModel

suspend fun SensorPairUseCase.saveEmptyLoggedDataWithNoData() {
    val emptyData: GarminDataModel? = null
    val sensorDataModel = ActivitySensorModel.GarminModelLoggedData(emptyData)
    sensorPersistence.updateSensorUpdates(sensorDataModel)
}
