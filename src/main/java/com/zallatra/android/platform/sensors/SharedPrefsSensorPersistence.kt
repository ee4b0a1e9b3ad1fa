/*
 * Persists the connected sensor model and last sync time in the "sensor_sync" preferences and
 * announces changes through three broadcast channels. Each setter stores the value first and then
 * sends it, while sensor readings are only broadcast and never stored. Every returned flow opens
 * its own subscription when collected, so a collector only sees values sent after it starts.
 */
package com.zallatra.android.platform.sensors

import android.content.Context
import com.zallatra.android.platform.internal.long_
import com.zallatra.android.platform.internal.string
import com.zallatra.android.platform.repositories.SharePreferencesRepository
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.logging.TwinLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Singleton
class SharedPrefsSensorPersistence @Inject constructor(
        context: Context) : SharePreferencesRepository(context, PREFS_NAME), SensorPersistence {

    private var sensorModel: String? by sharedPreferences.string(SENSOR_MODEL)
    private var sensorLastSyncTime: Long? by sharedPreferences.long_(SENSOR_SYNC_TIME)

    /**
     * With capacity 1, send suspends while the slowest open subscriber still holds one unread
     * value; with no subscribers the value is dropped without suspending.
     */
    private val sensorUpdateChannel = BroadcastChannel<ActivitySensorModel>(1)
    private val sensorModelUpdateChannel = BroadcastChannel<String>(1)
    private val sensorSyncTimeUpdateChannel = BroadcastChannel<String>(1)

    /**
     * Opening the subscription inside the flow builder gives each collector a fresh one, which
     * emitAll cancels when collection ends.
     */
    override fun sensorUpdatesChannel(): Flow<ActivitySensorModel> =
            flow { emitAll(sensorUpdateChannel.openSubscription()) }

    override fun sensorModelChannel(): Flow<String> =
            flow { emitAll(sensorModelUpdateChannel.openSubscription()) }

    override fun sensorSyncTimeUpdateChannel(): Flow<String> =
            flow { emitAll(sensorSyncTimeUpdateChannel.openSubscription()) }

    override suspend fun updateSensorUpdates(activitySensorModel: ActivitySensorModel) =
            sensorUpdateChannel.send(activitySensorModel)

    override suspend fun clearSensorData() {
        // Only sync time subscribers get a signal on clear, sent before the preferences are wiped;
        // the model channel receives nothing.
        sensorSyncTimeUpdateChannel.send("")
        sharedPreferences.edit().clear().apply()
    }

    override suspend fun setSensorConnectedModel(sensorConnectModel: String) {
        sensorModel = sensorConnectModel
        sensorModelUpdateChannel.send(sensorConnectModel)
    }

    override fun getSensorConnectedModel() = sensorModel

    override fun getLastSyncTime() = sensorLastSyncTime

    override suspend fun setLastSyncTime(lastSyncTime: Long) {
        TwinLogger.i { "Sensor last sync time is set to $lastSyncTime" }
        sensorLastSyncTime = lastSyncTime
        // The time is sent as its decimal text, so 1500 goes out as "1500", matching the String
        // element type of the sync time flow.
        sensorSyncTimeUpdateChannel.send(lastSyncTime.toString())
    }

    companion object {
        const val PREFS_NAME = "sensor_sync"
        const val SENSOR_MODEL = "SENSOR_MODEL"
        const val SENSOR_SYNC_TIME = "SENSOR_SYNC_TIME"
    }
}
