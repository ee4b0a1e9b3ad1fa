/*
 * When sync starts, logs the device and then stores sync status (0, 0). Progress reports later
 * replace this with (1, progress), and completion replaces it with (1000, 100).
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.logging.TwinLogger

class GarminSyncStartedUpdate(private val sensorPairUseCase: SensorPairUseCase,private val syncDevice: Device) {

    suspend operator fun invoke(){
        TwinLogger.i(GarminSyncStartedLog(syncDevice))
        sensorPairUseCase.sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelSyncStatus(0,0))

    }

}
