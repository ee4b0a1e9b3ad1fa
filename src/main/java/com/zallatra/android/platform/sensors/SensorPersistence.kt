/*
 * Defines storage for the connected sensor model and the last sync time, plus flows that announce
 * sensor readings, model changes and sync time changes as they happen.
 */
package com.zallatra.android.platform.sensors

import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import kotlinx.coroutines.flow.Flow

interface SensorPersistence {
    fun getSensorConnectedModel(): String?
    suspend fun setSensorConnectedModel(sensorModel: String)

    fun getLastSyncTime(): Long?
    suspend fun setLastSyncTime(lastSyncTime: Long)

    suspend fun updateSensorUpdates(activitySensorModel: ActivitySensorModel)
    fun sensorUpdatesChannel(): Flow<ActivitySensorModel>

    fun sensorModelChannel(): Flow<String>

    fun sensorSyncTimeUpdateChannel(): Flow<String>

    suspend fun clearSensorData()
}
