/*
 * Persists a not-connected status under the device's friendly name, the same update the disconnect
 * path writes, so the two outcomes are stored identically.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.reportDeviceConnectionFailed(disConnectedDevice: Device) {
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelConnection(disConnectedDevice.friendlyName(), false))
}
