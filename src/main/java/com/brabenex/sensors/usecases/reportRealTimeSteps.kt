/*
 * Persists the given total step count as a real-time data update, passing the value through
 * unchanged.
 */
package com.brabenex.sensors.usecases

import com.zallatra.android.platform.sensors.model.ActivitySensorModel

suspend fun SensorPairUseCase.reportRealTimeSteps(totalSteps: Int) {
    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelRealTimeData(totalSteps))
}
