/*
 * Marks a failed scan by storing a scanned update with an empty device name.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.persistScanFailed() {
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelScanned(""))
}
