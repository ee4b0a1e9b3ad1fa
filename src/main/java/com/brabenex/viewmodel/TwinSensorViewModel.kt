/*
 * Keeps Garmin sensor state for the UI by collecting sensor updates from persistence from
 * construction onward and mapping them into three LiveData fields. listenToDeviceUpdates either
 * starts sensor initialization or subscribes to connection events. When initialization finishes,
 * the result comes back through the collected stream, whose handler then subscribes.
 * setupSyncWorkers only builds and publishes a periodic sync request; nothing here enqueues it.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModel
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.brabenex.workmanager.SensorSyncWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TwinSensorViewModel @Inject constructor(
    private val sensorPairUseCase: SensorPairUseCase,
    private val sensorPersistence: SensorPersistence
) : BaseViewModel() {

    /**
     * Holds the paired device name while connected and an empty string after a disconnect.
     */
    var sensorModelConnection: MutableLiveData<String> = MutableLiveData()

    /**
     * Publishes the built sync request; any scheduling is left to whoever observes it.
     */
    var sensorWorkData: MutableLiveData<PeriodicWorkRequest> = MutableLiveData()

    /**
     * Carries progress while a sync runs and -1 once it completes; a sync start (status 0) leaves
     * it unchanged.
     */
    var sensorSyncStatus: MutableLiveData<Int> = MutableLiveData()

    init {
        // Collection is started at construction, so a later initialization triggered by
        // listenToDeviceUpdates reports back through this stream.
        launch {
            sensorPersistence.sensorUpdatesChannel()
                .collect { it ->
                    when (it) {
                        is ActivitySensorModel.GarminModelInitialized -> {
                            TwinLogger.i {
                                "Is Garmin initialized " + it.isInitialized
                            }
                            // Once initialized, publish an already paired device and start listening for connections
                            if (it.isInitialized) {
                                // If no device is paired yet, the name stays unset until a
                                // connection event arrives.
                                if (sensorPairUseCase.isSensorBluetoothPaired("GARMIN")) {
                                    sensorModelConnection.value =
                                        sensorPairUseCase.getSensorBluetoothPairedDeviceName(
                                            "GARMIN"
                                        )
                                }
                                sensorPairUseCase.listenToConnectionEvents("GARMIN")
                            }
                        }

                        is ActivitySensorModel.GarminModelConnection -> {
                            TwinLogger.i {
                                "Connection update recieved " + it.connected
                            }
                            // A disconnect, for example connected = false, clears the earlier name
                            // by publishing "".
                            if (it.connected)
                                sensorModelConnection.value = it.pairedDeviceName
                            else sensorModelConnection.value = ""

                        }

                        is ActivitySensorModel.GarminModelSyncStatus -> {
                            // 0 = sync started, 1 = sync progressing, 1000 = sync complete
                            when (it.syncStatus) {
                                // A start is only logged.
                                0 -> {
                                    TwinLogger.i {
                                        "Starting sync for garmin"
                                    }
                                }

                                1 -> {
                                    TwinLogger.i {
                                        "sync in progress for garmin " + it.syncProgress
                                    }
                                    sensorSyncStatus.value = it.syncProgress
                                }

                                1000 -> {
                                    TwinLogger.d {
                                        "Sync complete for GARMIN " + it.syncProgress
                                    }
                                    // The completion event's own progress value is not forwarded;
                                    // -1 marks the finished state instead.
                                    sensorSyncStatus.value = -1
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    fun listenToDeviceUpdates() {
        launch {
            // When the sensor is not yet initialized, subscribing is deferred to the
            // initialized-event handler in init, so events are not requested twice.
            if (!sensorPairUseCase.isInitialized("GARMIN")) {
                sensorPairUseCase.initializeSensor("GARMIN")
            } else {
                sensorPairUseCase.listenToConnectionEvents("GARMIN")
            }
        }
    }

    fun setupSyncWorkers() {
        TwinLogger.i {
            "Starting to sync worker"
        }
        // Repeats every 2 hours; the empty Constraints.Builder adds no run conditions.
        val sensorCheckWork = PeriodicWorkRequest.Builder(
            SensorSyncWorker::class.java,
            2,
            TimeUnit.HOURS
        )
            .setConstraints(
                Constraints.Builder()
                    .build()
            )
            .build()
        // LiveData.value must be set on the main thread.
        sensorWorkData.value = sensorCheckWork
    }
}
