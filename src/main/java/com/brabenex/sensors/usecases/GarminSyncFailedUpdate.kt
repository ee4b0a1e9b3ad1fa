/*
 * When sync fails, logs the device and the exception, then stores sync status (-1, -1). These are
 * the only negative values among the four sync-status updates, which use 0, 1, 1000 and -1 as the
 * first value.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.logging.TwinLogger

class GarminSyncFailedUpdate(private val sensorPairUseCase: SensorPairUseCase, private val syncDevice: Device, private val syncException: Exception) {
   suspend operator fun invoke() {
       TwinLogger.i(GarminSyncFailedLog(syncDevice,syncException))
       sensorPairUseCase.sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelSyncStatus(-1, -1))
   }
}
