/*
 * When sync completes, logs the device and then stores sync status (1000, 100) through the pair
 * use case's sensor persistence. The store call suspends, so invoke must run inside a coroutine.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.logging.TwinLogger

class GarminSyncCompleteUpdate(private val sensorPairUseCase: SensorPairUseCase, private val syncDevice: Device) {
    suspend operator fun invoke() {
        TwinLogger.i(GarminSyncCompleteLog(syncDevice))
        sensorPairUseCase.sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelSyncStatus(1000,100))
    }
}
