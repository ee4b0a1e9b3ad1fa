/*
 * Stores a scanned device in sensor persistence as a scanned update, and a null device stores an
 * empty name, just as a failed scan does.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.ScannedDevice
import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.persistScannedDevice(
    scannedDevice: ScannedDevice?
) {
    val deviceName = scannedDevice?.friendlyName() ?: ""
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelScanned(deviceName))
}
