/*
 * Persists a connected status carrying the device's friendly name, but only for a device whose
 * connection state reads as connected.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.ConnectionState
import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.reportDeviceConnected(connectedDevice: Device) {
    // Any other state writes nothing, so a device that is not yet connected leaves the stored
    // connection status unchanged.
    if (connectedDevice.connectionState() == ConnectionState.CONNECTED) {
        sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelConnection(connectedDevice.friendlyName(), true))
    }
}
