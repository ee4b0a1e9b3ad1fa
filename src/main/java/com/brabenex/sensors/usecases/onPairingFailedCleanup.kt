/*
 * Resets pairing state after a failed pairing by persisting a paired update with an empty name and
 * clearing the last scanned device.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.onPairingFailedCleanup() {
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelPaired(""))
    lastScannedDevice = null
}
