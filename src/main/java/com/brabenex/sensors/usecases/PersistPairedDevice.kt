/*
 * Stores a paired device in sensor persistence as a paired update, and a null device stores an
 * empty name.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.persistPairedDevice(
    pairedDevice: Device?
) {
    val deviceName = pairedDevice?.friendlyName() ?: ""
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelPaired(deviceName))
}
