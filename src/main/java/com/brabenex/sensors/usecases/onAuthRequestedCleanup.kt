/*
 * Resets pairing state after an authentication request by persisting a paired update with an empty
 * name and clearing the last scanned device.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.onAuthRequestedCleanup() {
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelPaired(""))
    lastScannedDevice = null
}
