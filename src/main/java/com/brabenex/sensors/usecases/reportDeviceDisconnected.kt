/*
 * Persists a not-connected status under the device's friendly name, with no check of its current
 * connection state.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.reportDeviceDisconnected(disConnectedDevice: Device) {
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelConnection(disConnectedDevice.friendlyName(), false))
}
