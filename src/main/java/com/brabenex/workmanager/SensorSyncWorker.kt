/*
 * Drives a paired activity sensor through a fixed chain of steps by reacting to events from the
 * persistence layer's update channel. doWork only starts the first step on a background coroutine.
 * Every later step is started by the collector launched in init, which raises currentState so that
 * each stage runs at most once per worker instance. Logged heart-rate and step data go to the REST
 * client, and after a successful upload a last-sync time is written back through persistence. The
 * collector job lives in the companion, so each new worker cancels the one before it.
 */
package com.brabenex.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.TwinRestClient
import com.brabenex.di.AppWorkerFactory
import com.brabenex.sensors.usecases.SensorPairUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Built by the nested Factory. The init block starts collecting as soon as an instance exists,
 * before WorkManager calls doWork.
 */
class SensorSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    val sensorPairUseCase: SensorPairUseCase,
    val sensorPersistence: SensorPersistence,
    val coroutineScopeFacade: CoroutineScopeFacade,
    val contextFacade: CoroutinesContextFacade,
    val twinRestClient: TwinRestClient
) : Worker(context, workerParameters) {

    companion object {
        /**
         * Key passed to the use case both to look up the paired Bluetooth device name and to check
         * or start initialization.
         */
        private val GARMIN_SENSOR = "GARMIN"

        /**
         * The state constants ascend in chain order, and each handler only proceeds while
         * currentState is below its own constant, so these numbers define the allowed sequence.
         */
        private val INITIALIZING: Int = 0

        private val ENABLE_LOGGING: Int = 1

        private val DOWNLOAD_LOGGED_DATA: Int = 2

        private val GETTING_LOGGED_DATA: Int = 3

        private val UPLOADING_LOGGED_DATA: Int = 4

        private val GETTING_REAL_TIME_DATA: Int = 5

        private val POSTING_REAL_TIME_DATA: Int = 6

        /**
         * Kept in the companion and shared by every instance, so only the most recently
         * constructed worker's collector remains active.
         */
        private var collectorJob: Job? = null
    }

    /**
     * Wraps each write to currentState, while the comparisons before those writes read it directly
     * inside the single sequential collector.
     */
    val mutex = Mutex()

    /**
     * Starts at -1, below every state constant, so whichever stage's event arrives first passes
     * its check.
     */
    var currentState = -1

    init {
        // This collector runs on the global scope until the next worker instance replaces it, not just
        // during doWork, and drives the steps in order. Initialized leads to enable logging, then
        // download, then sync complete, then get logged data, then upload, then real-time steps.
        collectorJob?.cancel()
        collectorJob = coroutineScopeFacade.globalScope.launch(contextFacade.default) {
            sensorPersistence.sensorUpdatesChannel().collect {
                if (it is ActivitySensorModel.GarminModelInitialized) {
                    // The state moves forward before the pairing check, so an uninitialized or
                    // unpaired report still uses up this stage, and later initialized events are
                    // ignored by this instance.
                    if (currentState < ENABLE_LOGGING) {
                        mutex.withLock {
                            currentState = ENABLE_LOGGING
                        }
                        TwinLogger.i {"Sensor was iniatized with ${it.isInitialized} "}
                        if (it.isInitialized) {
                            val result = sensorPairUseCase.getSensorBluetoothPairedDeviceName(GARMIN_SENSOR)
                            // Logging is enabled only when a non-null, non-empty paired device
                            // name comes back; otherwise this handler requests nothing further.
                            if (!result.isNullOrEmpty()) {
                                TwinLogger.i{"Sensor was iniatized and paired hence enabling logging "}
                                sensorPairUseCase.enableLogging()
                            }
                        }
                    }
                } else if (it is ActivitySensorModel.GarminModelLoggingEnabled) {
                    if (currentState < DOWNLOAD_LOGGED_DATA) {
                        mutex.withLock {
                            currentState = DOWNLOAD_LOGGED_DATA
                        }
                        TwinLogger.i{"Checking whether the logging has been enabled ${it.enabledLoggingList.size}"}
                        // An empty enabled list leaves the state at DOWNLOAD_LOGGED_DATA without
                        // requesting a download, so the chain pauses until other events arrive.
                        if (!it.enabledLoggingList.isEmpty()) {
                            sensorPairUseCase.downloadLoggedData()
                        }
                    }
                } else if (it is ActivitySensorModel.GarminModelSyncStatus) {

                    // Only status 1000 advances the chain, to fetching logged data. Statuses -1, 0
                    // and 1 are just logged, and any other value is ignored.
                    if (it.syncStatus == -1) {
                        TwinLogger.e{"sync failed hence not sending data for server"}
                    } else if(it.syncStatus == 0) {
                        TwinLogger.i{"Starting sync for garmin"}
                    } else if(it.syncStatus == 1) {
                        TwinLogger.i{"sync in progress for garmin ${it.syncProgress}"}
                    } else if(it.syncStatus == 1000) {
                        if(currentState < GETTING_LOGGED_DATA) {
                            mutex.withLock {
                                currentState = GETTING_LOGGED_DATA
                            }
                            TwinLogger.d{"Sync complete for GARMIN ${it.syncProgress}"}
                            sensorPairUseCase.getLoggedData()
                        }
                    }
                } else if (it is ActivitySensorModel.GarminModelLoggedData) {
                    if (currentState < UPLOADING_LOGGED_DATA) {
                        mutex.withLock {
                            currentState = UPLOADING_LOGGED_DATA
                        }

                        // With null log data the state stays at UPLOADING_LOGGED_DATA, and this
                        // instance never requests real-time data.
                        if (it.garminLogData != null ) {
                            TwinLogger.i{"We have recieved logged data for heart rate " +
                                    "${it.garminLogData?.heartRateList?.size} and steps " +
                                    "${it.garminLogData?.stepList?.size}"
                            }

                            // The not-null assertion relies on the null check just above.
                            val result = twinRestClient.uploadGarminLogData(it.garminLogData!!)
                            if (result is Outcome.Success) {
                                TwinLogger.i { "Uploading logs were successful ${result.value}" }
                                // A success outcome whose value is false gets the same treatment
                                // as an error: the sync time is left alone.
                                if (result.value) {
                                    var shouldCheck = false

                                    if (it.garminLogData?.heartRateList?.isNotEmpty() == true
                                        || it.garminLogData?.stepList?.isNotEmpty() == true
                                    ) {
                                        shouldCheck = true
                                    }

                                    if (shouldCheck) {
                                        TwinLogger.i { "We are trying to set the lastSync time " }
                                        // The last sync time is stored only when both lists are
                                        // non-empty. Each maximum is found by sorting ascending,
                                        // reversing and taking the first element, with 0 as the
                                        // fallback.
                                        if (it.garminLogData?.heartRateList?.isNotEmpty() == true
                                            && it.garminLogData?.stepList?.isNotEmpty() == true
                                        ) {
                                            //Get the highest time stamp.
                                            val highestTimestampHeartRate =
                                                it.garminLogData?.heartRateList?.sortedBy { sort -> sort.timestamp }
                                                    ?.reversed()?.get(0)?.timestamp ?: 0L
                                            TwinLogger.i { "The highest sync time in heartlist == $highestTimestampHeartRate " }
                                            val highestTimestampStep =
                                                it.garminLogData?.stepList?.sortedBy { sort -> sort.endTimestamp }
                                                    ?.reversed()?.get(0)?.endTimestamp ?: 0L
                                            TwinLogger.i { "The highest sync time in steplist == $highestTimestampStep " }
                                            // Starts from the current time in seconds and is
                                            // lowered to each maximum that is positive and below
                                            // it, so the result is the smaller of the two maxima,
                                            // capped at now. For example, now 1000, heart-rate max
                                            // 900 and step max 950 give 900, because 950 is not
                                            // below 900.
                                            var lastSyncTime = Calendar.getInstance().timeInMillis / 1000
                                            if (highestTimestampHeartRate < lastSyncTime && highestTimestampHeartRate > 0L) {
                                                TwinLogger.i { "Replacing last sync time $lastSyncTime with heart rate $highestTimestampHeartRate " }
                                                lastSyncTime = highestTimestampHeartRate
                                            }
                                            if (highestTimestampStep < lastSyncTime && highestTimestampStep > 0L) {
                                                TwinLogger.i { "Replacing last sync time $lastSyncTime with steps $highestTimestampStep " }
                                                lastSyncTime = highestTimestampStep
                                            }

                                            TwinLogger.i { "remong 2 hours from last sync time $lastSyncTime " }
                                            // Persists the value picked above, so the next fetch
                                            // can start from the point where the older of the two
                                            // data series ended.
                                            sensorPersistence.setLastSyncTime(lastSyncTime)
                                        } else {
                                            TwinLogger.i { "Since one of heart rate and steplist is empty we will not update the last sync time as we want to go back to old timestamp to fetch data" }
                                        }
                                    }
                                } else {
                                    TwinLogger.e { "Uploading logs have failed with success hence sync time is not updated" }
                                }
                            } else if (result is Outcome.Error) {
                                TwinLogger.e { "Uploading logs have failed hence sync time is not updated ${result.message}" }
                            }

                            // Reached after every upload outcome, whether it succeeded, returned
                            // false or errored, so real-time data is always requested once log
                            // data was present.
                            mutex.withLock {
                                currentState = GETTING_REAL_TIME_DATA
                            }
                            TwinLogger.d{"Uploading logs completed for GARMIN, now get real time data."}
                            sensorPairUseCase.getRealTimeData()
                        }
                    }
                } else if (it is ActivitySensorModel.GarminModelRealTimeData) {
                    // Posting happens once per instance. Real-time events that arrive before the
                    // logged-data stage still pass this check, since currentState is lower than
                    // POSTING_REAL_TIME_DATA at that point.
                    if (currentState < POSTING_REAL_TIME_DATA) {
                        mutex.withLock {
                            currentState = POSTING_REAL_TIME_DATA
                        }
                        TwinLogger.i{"We have received realtime total steps of ${it.totalSteps}"}

                        // The date comes from the device clock at posting time in the default
                        // locale, not from the event itself.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val date = dateFormat.format(Date())

                        // The result is only logged. Nothing is retried, and the state stays at
                        // POSTING_REAL_TIME_DATA either way.
                        val result = twinRestClient.postTotalSteps("GARMIN", date, it.totalSteps)
                        if (result is Outcome.Success) {
                            TwinLogger.i{"Uploading total steps succeeded."}
                        } else if (result is Outcome.Error) {
                            TwinLogger.e{ "Uploading total steps have failed. ${result.message}"}
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns success right away without waiting for the launched coroutine. Everything after this
     * first step happens in the collector started in init.
     */
    override fun doWork(): Result {
        coroutineScopeFacade.globalScope.launch(contextFacade.default) {
            TwinLogger.i { "Initializing sensor in workermanager " }
            val result = sensorPairUseCase.isInitialized(GARMIN_SENSOR)
            // An uninitialized sensor is initialized, and its initialized event then drives the
            // chain.
            if (!result) {
                sensorPairUseCase.initializeSensor(GARMIN_SENSOR)
            } else {
                // An already initialized sensor skips straight to enabling logging. The resulting
                // logging-enabled event passes its check because currentState is still -1.
                sensorPairUseCase.enableLogging()
            }
        }
        return Result.success()
    }

    /**
     * Lets the app's worker factory build this worker with injected dependencies, each wrapped in
     * a Provider.
     */
    class Factory @Inject constructor(
        private val sensorPairUseCase: Provider<SensorPairUseCase>,
        private val sensorPersistence: Provider<SensorPersistence>,
        val coroutineScopeFacade: Provider<CoroutineScopeFacade>,
        val contextFacade: Provider<CoroutinesContextFacade>,
        val twinRestClient: Provider<TwinRestClient>
    ) : AppWorkerFactory<SensorSyncWorker> {
        /**
         * Calls get on each Provider for every new worker, so each instance receives whatever the
         * Provider returns at that moment.
         */
        override fun getInstance(appContext: Context, params: WorkerParameters): SensorSyncWorker {
            return SensorSyncWorker(
                appContext,
                params,
                sensorPairUseCase.get(),
                sensorPersistence.get(),
                coroutineScopeFacade.get(),
                contextFacade.get(),
                twinRestClient.get()
            )
        }
    }
}
