/*
 * For each progress report, logs it and then stores sync status with 1 as the first value and the
 * progress unchanged as the second. For example, progress 40 is stored as (1, 40), so the stored
 * status tracks every reported value.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.logging.TwinLogger

class GarminSyncProgressUpdate(private val sensorPairUseCase: SensorPairUseCase, private val progress: Int, private val syncDevice: Device) {
 suspend operator fun invoke() {
     TwinLogger.i(GarminSyncProgressLog(progress,syncDevice))
     sensorPairUseCase.sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelSyncStatus(1,progress))

    }
}
