/*
 * Connects the app to a Garmin wearable through the Garmin Health SDK and turns each SDK callback
 * into an app-side update. The SDK must be initialized first; logging, download, logged-data and
 * real-time calls check isInitialized and otherwise only log an error. Pairing needs a device
 * found by an earlier scan, and the logging and download paths need a paired device that is
 * currently CONNECTED, always taken as the first element of the SDK's paired set. Callbacks run on
 * SDK threads and launch coroutines on the facade's global scope, which call helpers such as
 * scannedDeviceUpdate or write to SensorPersistence. The scan, pairing, sync-listener and
 * real-time fields are mutable state shared between these calls and their callbacks.
 */
package com.brabenex.sensors.usecases

import android.content.Context
import com.garmin.device.realtime.RealTimeDataType
import com.garmin.device.realtime.RealTimeResult
import com.garmin.device.realtime.listeners.RealTimeDataListener
import com.garmin.health.AbstractGarminHealth
import com.garmin.health.AuthCompletion
import com.garmin.health.ConnectionState
import com.garmin.health.Device
import com.garmin.health.DeviceConnectionStateListener
import com.garmin.health.DeviceManager
import com.garmin.health.GarminDeviceScanner
import com.garmin.health.GarminHealth
import com.garmin.health.PairingCallback
import com.garmin.health.ScannedDevice
import com.garmin.health.bluetooth.FailureCode
import com.garmin.health.bluetooth.PairingFailedException
import com.garmin.health.customlog.DataSource
import com.garmin.health.customlog.LoggingStatus
import com.garmin.health.customlog.LoggingSyncListener
import com.garmin.health.settings.SupportStatus
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.model.GarminDataModel
import com.zallatra.rest.android.model.HeartRate
import com.zallatra.rest.android.model.Step
import com.brabenex.sensors.ISensorPairUseCase
import java.util.Calendar
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class SensorPairUseCase @Inject constructor(
    var sensorPersistence: SensorPersistence,
    var context: Context,
    private val coroutineScopeFacade: CoroutineScopeFacade
) : ISensorPairUseCase {

    /**
     * The only sensor key this class acts on; every method taking a sensorEnum compares against it
     * and returns false, null or does nothing for any other value.
     */
    private val garminEnum = "GARMIN"
    /**
     * Guards startScanningForDevice against starting a second scan; cleared by the scanner's first
     * result or failure.
     */
    private var isScanningProgress = false
    /**
     * Future returned by DeviceManager.pair for the most recent pairing attempt.
     */
    private var pairingProgress: Future<Any>? = null
    /**
     * Guards startPairing against overlapping attempts; cleared by success, failure or an auth
     * request.
     */
    private var isPairingProgress = false
    /**
     * Set by the scanner callback and cleared when a scan starts or fails; startPairing pairs with
     * this device, and hasScannedDevice reports whether it is set.
     */
    var lastScannedDevice: ScannedDevice? = null
    private var lastPairedDevice: Device? = null
    /**
     * Types passed to the last startRealTimeListener call; stopRealTimeListener reuses them to
     * remove and disable the same types, then resets this to null.
     */
    private var realTimeDataTypes: Set<RealTimeDataType>? = null
    /**
     * Kept so the next downloadLoggedData call can unregister the previous sync listener before
     * adding a new one.
     */
    private var loggingSyncListener: LoggingSyncListener? = null

    companion object {
        /**
         * Sync status codes sent to persistence; in this class only SYNC_FAILED is used, for both
         * fields when the device does not have data logging enabled.
         */
        const val SYNC_STARTED = 0
        const val SYNC_PROGRESS = 1
        const val SYNC_COMPLETE = 1000
        const val SYNC_FAILED = -1
        /**
         * Logging interval passed to setLoggingStateWithInterval for heart rate, here 60.
         */
        const val DEFAULT_INTERVAL = 1 * 60
    }

    /**
     * One-shot listener: the first STEPS sample is handed to realTimeStepsUpdate and the listener
     * then unregisters itself, so each getRealTimeData call yields at most one step count. Other
     * data types are ignored.
     */
    private val realTimeListener = RealTimeDataListener { _: String, dataType: RealTimeDataType, result: RealTimeResult ->
        when (dataType) {
            RealTimeDataType.STEPS -> {
                TwinLogger.i { com.brabenex.sensors.usecases.realTimeStepsLogMessage() }
                val stepCount = result.steps.currentStepCount
                coroutineScopeFacade.getGlobalScope().launch {
                    realTimeStepsUpdate(stepCount)
                }
                // Runs on the SDK callback thread right after the coroutine is launched; stepCount
                // was read beforehand, so the launched update does not depend on the listener
                // still being registered.
                stopRealTimeListener()
            }
            else -> {}
        }
    }

    /**
     * Checks the SDK's cloud-paired devices, not the Bluetooth-paired set used by
     * isSensorBluetoothPaired.
     */
    override fun isSensorCloudPaired(sensorEnum: String): Boolean {
        if (sensorEnum == garminEnum) {
            return !DeviceManager.getDeviceManager().gcmPairedDevices.isEmpty()
        }
        return false
    }

    /**
     * Only the first call initializes; a later call while the SDK reports itself initialized
     * restarts it instead. Both success and failure are reported through launched coroutines, and
     * a synchronous exception records GarminModelInitialized(false).
     */
    override suspend fun initializeSensor(sensorEnum: String) {
        if (sensorEnum == garminEnum) {
            try {
                // A first call initializes with the license string, and later calls restart
                // instead. The result arrives asynchronously and is handled on the thread that
                // completes it.
                if (!GarminHealth.isInitialized()) {
                    // Verbose logging is set before initialize so that initialization itself is
                    // logged.
                    GarminHealth.setLoggingLevel(AbstractGarminHealth.LoggingLevel.VERBOSE);
                    val initFuture =
                        GarminHealth.initialize(
                            context,
                            context.getString(com.brabenex.sensors.R.string.companion_license)
                        );
                    // directExecutor runs the callback on whichever thread completes initFuture;
                    // each branch only launches a coroutine, so that thread is not held by the
                    // follow-up work.
                    Futures.addCallback(initFuture, object : FutureCallback<Boolean?> {
                        override fun onSuccess(aBoolean: Boolean?) {
                            coroutineScopeFacade.getGlobalScope().launch {
                                initializeSensorSucceeded()
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            TwinLogger.e { com.brabenex.sensors.usecases.initializeSensorFailureMessage(throwable) }
                            coroutineScopeFacade.getGlobalScope().launch {
                                initializeSensorFailed()
                            }
                        }
                    }, MoreExecutors.directExecutor());
                } else {
                    GarminHealth.restart();
                }
            } catch (exception: Exception) {
                // Reached only when initialize or restart throws synchronously; asynchronous
                // failures go through onFailure above.
                coroutineScopeFacade.getGlobalScope().launch {
                    TwinLogger.e { com.brabenex.sensors.usecases.initializeSensorExceptionMessage(exception) }
                    sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelInitialized(false))
                }
            }
        }
    }

    /**
     * A scan is started only when none is in progress. Whichever callback fires first clears the
     * flag, so a new scan can then be requested.
     */
    override fun startScanningForDevice() {
        if (!isScanningProgress) {
            val scanner = object : GarminDeviceScanner(){
                override fun onScannedDevice(scannedDevice: ScannedDevice) {
                    TwinLogger.i { com.brabenex.sensors.usecases.scannedDeviceLogMessage(scannedDevice) }
                    // The first scanned device ends the in-progress state and becomes the pairing
                    // candidate; a later callback would overwrite lastScannedDevice with the newer
                    // device.
                    isScanningProgress = false
                    lastScannedDevice = scannedDevice
                    coroutineScopeFacade.getGlobalScope().launch {
                        scannedDeviceUpdate(scannedDevice)
                    }
                }

                override fun onScanFailed(failure: Int?) {
                    TwinLogger.e { com.brabenex.sensors.usecases.scanFailedLogMessage(failure) }
                    isScanningProgress = false
                    lastScannedDevice = null
                    coroutineScopeFacade.getGlobalScope().launch {
                        scanFailedUpdate()
                    }
                }
            }
            // The flag and the cleared candidate are set before startScan so that a callback
            // arriving during startScan sees the new state.
            isScanningProgress = true
            lastScannedDevice = null
            scanner.startScan(context)
        }
    }

    /**
     * True once a scan has reported a device and no later scan has been started or has failed
     * since.
     */
    override fun hasScannedDevice(): Boolean {
        return lastScannedDevice != null
    }

    /**
     * Starts pairing with the last scanned device, at most one attempt at a time; without a
     * scanned device the call does nothing.
     */
    override fun startPairing() {
        if (!isPairingProgress && lastScannedDevice != null) {
            val pairingCallback = object: PairingCallback{
                override fun pairingSucceeded(pairedDevice: Device) {
                    TwinLogger.i { com.brabenex.sensors.usecases.pairingSucceededLogMessage(pairedDevice) }
                    isPairingProgress = false
                    coroutineScopeFacade.getGlobalScope().launch {
                        pairingSucceededUpdate(pairedDevice)
                    }
                }

                override fun pairingFailed(failure: PairingFailedException) {
                    TwinLogger.e { com.brabenex.sensors.usecases.pairingFailedLogMessage(failure, this@SensorPairUseCase) }
                    isPairingProgress = false
                    coroutineScopeFacade.getGlobalScope().launch {
                        pairingFailedUpdate()
                    }
                }

                // An auth request ends the in-progress state here just like success or failure, so
                // startPairing can be called again.
                override fun authRequested(authCompletion: AuthCompletion) {
                    TwinLogger.i { com.brabenex.sensors.usecases.authRequestedLogMessage() }
                    isPairingProgress = false
                    coroutineScopeFacade.getGlobalScope().launch {
                        authRequestedUpdate()
                    }
                }
            }
            // The flag is set before pair is called so that a second startPairing made meanwhile
            // is rejected.
            isPairingProgress = true
            pairingProgress = DeviceManager.getDeviceManager().pair(lastScannedDevice, pairingCallback)
        }
    }

    /**
     * Only the first element of the paired set is examined. An empty set gives false, and so does
     * a first device that is DISCONNECTED; any other state, such as CONNECTING, counts as paired.
     * Non-Garmin keys fail isInitialized and so return false.
     */
    override fun isSensorBluetoothPaired(sensorEnum: String): Boolean {
        if (this.isInitialized(sensorEnum)) {
            if (sensorEnum == garminEnum) {
                val pairedDevices = DeviceManager.getDeviceManager().pairedDevices
                if (pairedDevices?.isEmpty() == true) {
                    return false
                }
                if (pairedDevices?.elementAt(0)?.connectionState() == ConnectionState.DISCONNECTED) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Returns the first paired device's friendly name only while it is CONNECTED, and null for an
     * empty or null set, any other state, or an uninitialized SDK.
     */
    override fun getSensorBluetoothPairedDeviceName(sensorEnum: String): String? {
        if (this.isInitialized(sensorEnum)) {
            if (sensorEnum == garminEnum) {
                val pairedDevices = DeviceManager.getDeviceManager().pairedDevices
                if (pairedDevices.isNullOrEmpty()) {
                    return null
                }
                return if (pairedDevices.elementAt(0)?.connectionState() == ConnectionState.CONNECTED) {
                    pairedDevices.elementAt(0)?.friendlyName()
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Adds a fresh listener on every call and never removes it, so repeated calls deliver each
     * connection event once per registered listener.
     */
    override fun listenToConnectionEvents(sensorEnum: String) {
        if (sensorEnum == garminEnum) {
            val connectionStateListener = object: DeviceConnectionStateListener{
                override fun onDeviceConnected(connectedDevice: Device) {
                    TwinLogger.d { com.brabenex.sensors.usecases.deviceConnectedLogMessage(connectedDevice) }
                    coroutineScopeFacade.getGlobalScope().launch {
                        com.brabenex.sensors.usecases.deviceConnectedUpdate(connectedDevice, this@SensorPairUseCase)
                    }
                }

                override fun onDeviceDisconnected(disConnectedDevice: Device) {
                    TwinLogger.d { com.brabenex.sensors.usecases.deviceDisconnectedLogMessage(disConnectedDevice) }
                    coroutineScopeFacade.getGlobalScope().launch {
                        deviceDisconnectedUpdate(disConnectedDevice)
                    }
                }

                override fun onDeviceConnectionFailed(
                    disConnectedDevice: Device,
                    failureCode: FailureCode
                ) {
                    TwinLogger.d { com.brabenex.sensors.usecases.deviceConnectionFailedLogMessage(disConnectedDevice, failureCode) }
                    coroutineScopeFacade.getGlobalScope().launch {
                        deviceConnectionFailedUpdate(disConnectedDevice)
                    }
                }

            }
            DeviceManager.getDeviceManager().addConnectionStateListener(connectionStateListener)
        }
    }

    /**
     * Shared by the logging, download, real-time and forget paths: the first paired device if it
     * is CONNECTED, otherwise null.
     */
    private fun getBluetoothConnectedDevice(): Device? {
        val pairedDevices = DeviceManager.getDeviceManager().pairedDevices
        if (pairedDevices.isNullOrEmpty()) {
            return null
        }
        return if (pairedDevices.elementAt(0)?.connectionState() == ConnectionState.CONNECTED) {
            pairedDevices.elementAt(0)
        } else {
            null
        }
    }

    /**
     * Asks the connected device for the logging state of each type it supports and maps each
     * source to its interval when logging is on, or 0.0f when it is off. Sources whose query
     * throws are left out of the map. Returns null when no device is connected and an empty map
     * when the device reports no supported types.
     */
    private fun checkLoggingSources(): Map<DataSource, Float>? {
        val device = getBluetoothConnectedDevice();
        device?.let {
            val result = mutableMapOf<DataSource, Float>()
            if (device.supportedLoggingTypes() == null){
                return result
            }
            // getChecked blocks this thread until each query future completes, so the queries run
            // one after another and the map is complete when returned.
            for (source: DataSource in device.supportedLoggingTypes()!!) {
                try {
                    Futures.getChecked(DeviceManager.getDeviceManager().getLoggingState(device.address(), source,) {status ->
                        if (status?.state == LoggingStatus.State.LOGGING_ON) {
                            TwinLogger.i { "Logging is enabled for $source" }
                            // For example, heart rate logging on with an interval of 60 stores
                            // 60.0f, while steps with logging off stores 0.0f.
                            result[source] = status.interval!!.toFloat()
                        } else {
                            result[source] = 0.0f
                        }
                    }, Exception::class.java)
                } catch (_: Exception) { }
            }
            return result
        }
        return null
    }

    /**
     * For the connected device, turns logging on for HEART_RATE (with DEFAULT_INTERVAL) and STEPS,
     * the only supported types handled here. The enabled flag is true when checkLoggingSources
     * answered for that source, whether it was on or off, and false when its query failed; a null
     * map, meaning no connected device at that moment, gives true. The resulting map records each
     * source whose callback did not report a failure state, and is persisted either way.
     */
    override suspend fun enableLogging() {
        if (this.isInitialized(garminEnum)) {
            val result = checkLoggingSources()
            val device = getBluetoothConnectedDevice()
            TwinLogger.i { com.brabenex.sensors.usecases.enableLoggingStartMessage(device, result) }
            device?.let {
                val state: DeviceManager = DeviceManager.getDeviceManager()
                val failure = AtomicBoolean(false)
                val loggingStatus = HashMap<String, Boolean>()
                // A device that reports no supported types sends nothing to the SDK and persists
                // an empty map.
                for (source: DataSource in device.supportedLoggingTypes().orEmpty()) {
                    if (source == DataSource.HEART_RATE) {
                        try {
                            // Each set call blocks until done, so heart rate finishes before steps
                            // is attempted.
                            Futures.getChecked(state.setLoggingStateWithInterval(
                                device.address(),
                                source,
                                result?.containsKey(source) ?: true,
                                DEFAULT_INTERVAL,
                            ) {status ->
                                if (status != null && status.state != LoggingStatus.State.LOGGING_ON && status.state != LoggingStatus.State.LOGGING_OFF) {
                                    failure.set(true)
                                    TwinLogger.e { "Logging could not be enabled for $source" }
                                } else {
                                    // A null status or a state of LOGGING_ON or LOGGING_OFF counts
                                    // as success; any other state is logged as a failure and the
                                    // source stays absent from loggingStatus.
                                    loggingStatus[source.name] = true
                                }
                            }, Exception::class.java)
                        } catch (e: Exception) {
                            failure.set(true)
                        }
                    }
                    if (source == DataSource.STEPS) {
                        try {
                            Futures.getChecked(state.setLoggingState(
                                device.address(),
                                source,
                                result?.containsKey(source) ?: true,
                            ) {status ->
                                if (status != null && status.state != LoggingStatus.State.LOGGING_ON && status.state != LoggingStatus.State.LOGGING_OFF) {
                                    failure.set(true)
                                    TwinLogger.e { "Logging could not be enabled for $source" }
                                } else {
                                    loggingStatus[source.name] = true
                                }
                            }, Exception::class.java)
                        } catch (e: Exception) {
                            failure.set(true)
                        }
                    }
                }
                // Persists only the sources marked successful; for example, heart rate succeeding
                // and steps failing gives a map holding only HEART_RATE mapped to true.
                sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelLoggingEnabled(loggingStatus))
            } ?: run {
                TwinLogger.e { com.brabenex.sensors.usecases.enableLoggingNoDeviceMessage() }
                // No connected device still produces an update, with an empty map, so listeners
                // learn the outcome.
                sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelLoggingEnabled(HashMap()))
            }
        } else {
            TwinLogger.e { com.brabenex.sensors.usecases.enableLoggingNotInitializedMessage() }
        }
    }

    /**
     * Starts downloading logged data from the connected device unless a download is already
     * running. Progress arrives through the sync listener registered here; when the device does
     * not have logging enabled, a failed sync status is persisted instead.
     */
    override fun downloadLoggedData() {
        if (this.isInitialized(garminEnum)) {
            val device = getBluetoothConnectedDevice()
            TwinLogger.i { com.brabenex.sensors.usecases.downloadLoggedDataMessage(device) }

            // With no connected device, or one already downloading, nothing happens and no
            // listener is registered.
            device?.takeIf { !it.isDownloadingLoggedData }?.let {
                val syncListener = object: LoggingSyncListener {
                    override fun onSyncStarted(syncDevice: Device) {
                        coroutineScopeFacade.getGlobalScope().launch {
                            syncStartedUpdate(syncDevice)
                        }
                    }

                    override fun onSyncComplete(syncDevice: Device) {
                        coroutineScopeFacade.getGlobalScope().launch {
                            syncCompleteUpdate(syncDevice)
                        }
                    }

                    override fun onSyncFailed(syncDevice: Device, syncException: java.lang.Exception?) {
                        coroutineScopeFacade.getGlobalScope().launch {
                            syncFailedUpdate(syncDevice, syncException)
                        }
                    }

                    override fun onSyncProgress(syncDevice: Device, progress: Int) {
                        coroutineScopeFacade.getGlobalScope().launch {
                            syncProgressUpdate(progress, syncDevice)
                        }
                    }
                }
                // The sync listener is registered before the download starts so that onSyncStarted
                // is not missed. The listener from a previous call is removed first.
                loggingSyncListener?.let { DeviceManager.getDeviceManager().removeLoggingSyncListener(it) }
                DeviceManager.getDeviceManager().addLoggingSyncListener(syncListener)
                loggingSyncListener = syncListener

                // The listener is registered even on this disabled branch, so it remains attached
                // until the next download call replaces it.
                if (device.dataLoggingSupportStatus() == SupportStatus.ENABLED) {
                    TwinLogger.i { com.brabenex.sensors.usecases.dataLoggingEnabledMessage() }
                    device.downloadLoggedData()
                } else {
                    TwinLogger.e { com.brabenex.sensors.usecases.dataLoggingDisabledMessage() }
                    coroutineScopeFacade.getGlobalScope().launch {
                        sensorPersistence.updateSensorUpdates(ActivitySensorModel.GarminModelSyncStatus(SYNC_FAILED, SYNC_FAILED))
                    }
                }
            }
        } else {
            TwinLogger.e { com.brabenex.sensors.usecases.downloadNotInitializedMessage() }
        }
    }

    /**
     * Holds the instance lock while the request is issued; the SDK callbacks below run later,
     * outside that lock.
     */
    @Synchronized
    override fun getLoggedData() {
        if (this.isInitialized(garminEnum)) {
            TwinLogger.i { com.brabenex.sensors.usecases.getLoggedDataStartMessage() }
            val device = getBluetoothConnectedDevice()
            // End of the query window in epoch seconds.
            val endTime = Calendar.getInstance().timeInMillis / 1000
            // Without a stored sync time, the code falls back to two hours before now.
            val lastSyncTime = sensorPersistence.getLastSyncTime() ?: endTime - 7200
            // The window always reaches two hours before the last sync. Example: endTime 100000
            // with no stored time gives lastSyncTime 92800 and startTime 85600, a four-hour
            // window.
            val startTime = lastSyncTime - 7200
            TwinLogger.i { com.brabenex.sensors.usecases.getLoggedDataRangeMessage(device, startTime, endTime) }
            // Runs two chained SDK queries: whether the window holds any data, then fetching it. A
            // null or false answer from the first query and a null result from the second each
            // send their own update.
            device?.let { it ->
                DeviceManager.getDeviceManager().hasLoggedData(
                    device.address(),
                    startTime,
                    endTime
                ) { hasLoggedData ->
                    if (hasLoggedData == null) {
                        TwinLogger.e { com.brabenex.sensors.usecases.hasLoggedDataNullMessage() }
                        coroutineScopeFacade.getGlobalScope().launch {
                            hasLoggedDataNullUpdate()
                        }
                    } else if (hasLoggedData) {
                        DeviceManager.getDeviceManager().getLoggedDataForDevice(
                            it.address(),
                            startTime,
                            endTime
                        ) { loggingResult ->
                            if (loggingResult == null) {
                                TwinLogger.d { com.brabenex.sensors.usecases.loggedDataNullMessage() }
                                coroutineScopeFacade.getGlobalScope().launch {
                                    loggedDataNullUpdate()
                                }
                            } else {
                                val hrList = loggingResult.heartRateList
                                val stepList = loggingResult.stepList
                                TwinLogger.d { "Logging result for the device has heart rate ${hrList.size} and steps ${stepList.size}" }
                                // Only a result holding at least one heart-rate sample or step
                                // record is converted and sent on; an all-empty result sends
                                // nothing.
                                if (hrList.isNotEmpty() || stepList.isNotEmpty()) {
                                    // Each step record keeps its start and end timestamps and
                                    // count; each heart-rate sample keeps its value and timestamp,
                                    // and both lists are tagged with the device address and
                                    // friendly name.
                                    val steps = stepList?.map { Step(it.endTimestamp, it.startTimestamp, it.stepCount) } ?: emptyList()
                                    val hr = hrList.map { HeartRate(it.heartRate, it.timestamp) }
                                    val dataModel =
                                        GarminDataModel(hr, it.address(), it.friendlyName(), steps)
                                    TwinLogger.i { getLoggedDataModelMessage() }
                                    coroutineScopeFacade.getGlobalScope().launch {
                                        loggedDataModelUpdate(dataModel)
                                    }
                                }
                            }
                        }
                    } else {
                        TwinLogger.e { com.brabenex.sensors.usecases.hasLoggedDataFalseMessage() }
                        coroutineScopeFacade.getGlobalScope().launch {
                            hasLoggedDataFalseUpdate()
                        }
                    }
                }
            }
        } else {
            TwinLogger.e { com.brabenex.sensors.usecases.getLoggedDataNotInitializedMessage() }
        }
    }

    /**
     * True only for the Garmin key when the SDK reports initialized and
     * DeviceManager.getDeviceManager() does not throw IllegalStateException.
     */
    override fun isInitialized(sensorEnum: String): Boolean {
        TwinLogger.i { com.brabenex.sensors.usecases.isInitializedStartMessage() }
        if (sensorEnum == garminEnum) {
            val health = GarminHealth.isInitialized()
            if (health) {
                return try {
                    // Called only to probe readiness; its result is discarded.
                    DeviceManager.getDeviceManager()
                    TwinLogger.i { com.brabenex.sensors.usecases.isInitializedOkMessage() }
                    health
                } catch (e: IllegalStateException) {
                    TwinLogger.e { com.brabenex.sensors.usecases.isInitializedErrorMessage(e) }
                    false
                }
            } else {
                TwinLogger.i { com.brabenex.sensors.usecases.isInitializedFalseMessage() }
                return false
            }
        }
        return false
    }

    /**
     * Forgets the connected device, stops the SDK and clears stored sensor data. This runs only
     * while the SDK reports initialized; clearing happens in a launched coroutine, after the SDK
     * has already been stopped.
     */
    override fun forgetPairing() {
        TwinLogger.i { com.brabenex.sensors.usecases.forgetPairingStartMessage() }
        if (GarminHealth.isInitialized()) {
            val device = getBluetoothConnectedDevice()
            TwinLogger.i { com.brabenex.sensors.usecases.forgetPairingDeviceMessage(device) }
            // The address is null when no paired device is CONNECTED at this moment.
            DeviceManager.getDeviceManager().forget(device?.address())
            GarminHealth.stop()
            coroutineScopeFacade.getGlobalScope().launch {
                sensorPersistence.clearSensorData()
            }
        }
    }

    /**
     * Requests one real-time steps sample; realTimeListener stops the stream after the first
     * value.
     */
    override fun getRealTimeData() {
        if (this.isInitialized(garminEnum)) {
            startRealTimeListener(RealTimeDataType.STEPS)
        } else {
            TwinLogger.e { com.brabenex.sensors.usecases.getRealTimeDataNotInitializedMessage() }
        }
    }

    /**
     * Registers realTimeListener for the given types before enabling them on the device, so the
     * first sample is not lost. With no connected device only the listener is registered. An
     * UnsupportedOperationException from the device is logged and the listener stays registered.
     */
    private fun startRealTimeListener(vararg dataTypes: RealTimeDataType) {
        TwinLogger.i { com.brabenex.sensors.usecases.startRealTimeListenerMessage(dataTypes) }
        // Stored for stopRealTimeListener, which must remove and disable exactly these types.
        this.realTimeDataTypes = dataTypes.toSet()
        val manager = DeviceManager.getDeviceManager().realTimeDataManager
        manager.addRealTimeDataListener(realTimeListener, realTimeDataTypes!!)
        val device = getBluetoothConnectedDevice()
        if (device == null) {
            TwinLogger.i { com.brabenex.sensors.usecases.startRealTimeListenerNoDeviceMessage(dataTypes) }
        } else {
            TwinLogger.i { com.brabenex.sensors.usecases.startRealTimeListenerDeviceMessage(dataTypes, device) }
            try {
                manager.enableRealTimeData(device.address(), realTimeDataTypes!!)
            } catch (e: UnsupportedOperationException) {
                TwinLogger.e { com.brabenex.sensors.usecases.startRealTimeListenerErrorMessage(e) }
            }
        }
    }

    /**
     * Undoes startRealTimeListener using the stored types and needs that call to have run first.
     * The device is disabled only if it is still connected, and the stored types are reset at the
     * end.
     */
    private fun stopRealTimeListener() {
        TwinLogger.i { com.brabenex.sensors.usecases.stopRealTimeListenerMessage() }
        val manager = DeviceManager.getDeviceManager().realTimeDataManager
        manager.removeRealTimeDataListener(realTimeListener, realTimeDataTypes!!)
        val device = getBluetoothConnectedDevice()
        if (device == null) {
            TwinLogger.i { com.brabenex.sensors.usecases.stopRealTimeListenerNoDeviceMessage() }
        } else {
            TwinLogger.i { com.brabenex.sensors.usecases.stopRealTimeListenerDeviceMessage() }
            manager.disableRealTimeData(device.address(), realTimeDataTypes!!)
        }
        realTimeDataTypes = null
    }

}
