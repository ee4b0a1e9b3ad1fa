/*
 * Ties the account data from the server to the state of the paired fitness sensors and publishes
 * the results as LiveData for a screen to observe. Three collectors started in init turn sensor
 * events into LiveData values: initialization, sync progress, connection, newly chosen model and
 * sync time. clientInfo loads the account data with RxJava, keeps it in clientInfoSuccess and
 * records which sensor model is connected. decideActiveSensor, checkCloudConnectd and
 * checkEligibilityForBand read that stored response, so they only find registered models after
 * clientInfo has succeeded. Switching and deleting sensors run as repository flows and report
 * through sensorSwitchStatus and sensorDeleteStatus.
 */
package com.brabenex.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.AccountManagementRepo
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.brabenex.util.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MeterViewModel @Inject constructor(
    val sensorPairUseCase: SensorPairUseCase,
    val context: Context,
    val sensorPersistence: SensorPersistence,
    val coroutineScopeFacade: CoroutineScopeFacade,
    val metrics: Metrics
) : BaseViewModel() {

    /**
     * Field-injected rather than passed to the constructor; clientInfo, switchSensor and
     * deleteDevice all call it.
     */
    @Inject
    lateinit var repository: AccountManagementRepo

    /**
     * Created on first use; onCleared touches it, so it exists by then even if clientInfo never
     * ran.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    var clientInfoSuccess = MutableLiveData<ClientDataInfoResponse>()
    var garminInitialized = MutableLiveData<Boolean>()
    var moveToScanActivity = MutableLiveData<Boolean>()
    var checkConditions = MutableLiveData<Boolean>()
    /**
     * Holds 0 when a sync starts, the reported progress while it runs, and -1 once it completes,
     * so observers can tell completion apart from any progress value.
     */
    var sensorSyncStatus = MutableLiveData<Int>()
    var sensorSwitchStatus = MutableLiveData<Boolean>()
    var sensorDeleteStatus = MutableLiveData<Boolean>()
    var garminTimeUpdate = MutableLiveData<String>()

    init {
        // collect suspends until its flow completes, so each channel is collected in its own launch.
        launch {
            sensorPersistence.sensorUpdatesChannel().collect { sensorModel ->
                when (sensorModel) {
                    is ActivitySensorModel.GarminModelInitialized -> {
                        TwinLogger.i { "Has Garmin been initialized ${sensorModel.isInitialized}" }
                        garminInitialized.value = sensorModel.isInitialized
                    }
                    // 0 = sync started, 1 = sync in progress, 1000 = sync complete
                    is ActivitySensorModel.GarminModelSyncStatus -> when (sensorModel.syncStatus) {
                        0 -> {
                            TwinLogger.i { "Starting sync for garmin" }
                            sensorSyncStatus.value = 0
                        }
                        1 -> {
                            TwinLogger.i { "sync in progress for garmin ${sensorModel.syncProgress}" }
                            sensorSyncStatus.value = sensorModel.syncProgress
                        }
                        1000 -> {
                            TwinLogger.d { "Sync complete for GARMIN ${sensorModel.syncProgress}" }
                            // The sync time text is refreshed only on completion; statuses other
                            // than 0, 1 and 1000 match no branch and are dropped.
                            sensorSyncStatus.value = -1
                            garminTimeUpdate.value = getLastDeviceSyncTime()
                        }
                    }
                    is ActivitySensorModel.GarminModelConnection -> {
                        TwinLogger.i { "Connection update recieved ${sensorModel.connected}" }
                        // Disconnection events change nothing, so garminInitialized is only ever
                        // set to true from this branch.
                        if (sensorModel.connected) {
                            garminTimeUpdate.value = getLastDeviceSyncTime()
                            garminInitialized.value = sensorModel.connected
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        launch {
            sensorPersistence.sensorModelChannel().collect {
                TwinLogger.i { "Sensor event received where the new sensor is $it" }
                // An empty model name is skipped; a non-empty one is sent as the sensor to enable,
                // with nothing disabled.
                if (it.isNotEmpty())
                    switchSensor(it)
            }
        }
        launch {
            sensorPersistence.sensorSyncTimeUpdateChannel().collect {
                TwinLogger.i { "Last sync time was updated" }
                garminTimeUpdate.value = getLastDeviceSyncTime()
            }
        }
    }

    fun clientInfo() {
        TwinLogger.d { "We are making a client info call here " }
        showShimmer.value = true
        // The request runs on the IO scheduler and results are observed on the main thread, where
        // LiveData values may be set directly.
        subscription.add(repository.clientInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showShimmer.value = false
                clientInfoSuccess.value = it
                updateSensors(it)
            }, {
                TwinLogger.e { "Error in login calls $it" }
                onErrorCallBack(it)
            }))
    }

    private fun updateSensors(clientDataInfoResponse: ClientDataInfoResponse?) {
        TwinLogger.i { "Checking whether there are registered sensor models " }

        // FITBIT is checked first, so a response listing both GARMIN and FITBIT stores FITBIT; a
        // response listing neither stores nothing.
        if (clientDataInfoResponse?.registeredSensorModels?.contains("FITBIT") == true) {
            launch { sensorPersistence.setSensorConnectedModel("FITBIT") }
        } else if (clientDataInfoResponse?.registeredSensorModels?.contains("GARMIN") == true) {
            launch { sensorPersistence.setSensorConnectedModel("GARMIN") }
        }
    }

    private fun onErrorCallBack(error: Throwable) {
        showShimmer.value = false
        errorMessage.value = ErrorUtil.getError(error)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests; after dispose, any disposable later added to the
        // container is disposed at once.
        subscription.clear()
        subscription.dispose()
    }

    fun connectGarminBand() {
        TwinLogger.i { "User clicked on Connect" }
        // Both initialization and Bluetooth pairing are required; if either is missing,
        // checkConditions is raised instead of garminInitialized.
        if (sensorPairUseCase.isInitialized("GARMIN") && sensorPairUseCase.isSensorBluetoothPaired("GARMIN")) {
            garminInitialized.value = true
        } else {
            checkConditions.value = true
        }
    }

    fun permissionGrantedForGarmin(permissionGranted: Boolean) {
        TwinLogger.i { "Permission for location was granted $permissionGranted" }
        moveToScanActivity.value = permissionGranted
    }

    fun initializeGarmin() {
        if (sensorPairUseCase.isInitialized("GARMIN")) {
            garminInitialized.value = true
        } else {
            // No value is set on this path; garminInitialized is otherwise updated by the
            // initialization event from the sensor update channel.
            launch { sensorPairUseCase.initializeSensor("GARMIN") }
        }
    }

    fun checkCloudConnectd(): Boolean {
        if (sensorPairUseCase.isInitialized("GARMIN")) {
            val isSensorConnected = sensorPairUseCase.isSensorCloudPaired("GARMIN")
            TwinLogger.i { "Is garmin connected $isSensorConnected" }
            // Cloud pairing alone is not enough: GARMIN must also be among the registered models
            // of the stored client info, so this is false until clientInfo has succeeded.
            return isSensorConnected && checkEligibilityForBand()
        }
        return false
    }

    fun checkPairedDevices(): Boolean {
        if (sensorPairUseCase.isInitialized("GARMIN")) {
            return sensorPairUseCase.isSensorBluetoothPaired("GARMIN")
        }
        return false
    }

    /**
     * Gives GARMIN priority, unlike updateSensors. When both are registered, GARMIN is enabled
     * with FITBIT disabled, then FITBIT is deleted; when only FITBIT is registered, FITBIT is
     * enabled with GARMIN disabled.
     */
    fun decideActiveSensor() {
        if (clientInfoSuccess.value?.registeredSensorModels?.contains("GARMIN") == true) {
            switchSensor("GARMIN", "FITBIT")

            if (clientInfoSuccess.value?.registeredSensorModels?.contains("FITBIT") == true)
                deleteDevice("FITBIT")
        } else {
            if (clientInfoSuccess.value?.registeredSensorModels?.contains("FITBIT") == true) {
                switchSensor("FITBIT", "GARMIN")
                if (clientInfoSuccess.value?.registeredSensorModels?.contains("GARMIN") == true)
                    deleteDevice("GARMIN")
            }

        }
    }

    /**
     * The stored time is taken as seconds and multiplied by 1000 to get milliseconds, so 60
     * becomes 60000 ms; null or a value of zero or less yields the waiting text. Formatting uses
     * the device's default locale.
     */
    fun getLastDeviceSyncTime(): String {
        val time = sensorPersistence.getLastSyncTime()
        if (time == null || time <= 0) {
            return "Waiting for device to sync .."
        } else {
            val date = java.util.Date(time * 1000)
            val format = java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", java.util.Locale.getDefault())
            val formatDate = format.format(date)
            return "Last sync at $formatDate"
        }
    }

    fun checkEligibilityForBand(): Boolean {
        val isEligible = clientInfoSuccess.value?.registeredSensorModels?.contains("GARMIN") ?: false
        TwinLogger.i { "Is Garmin in registered models $isEligible" }
        return isEligible
    }

    fun hasUserConnectedGCM(): Boolean {
        if (sensorPairUseCase.isInitialized("GARMIN")) {
            return sensorPairUseCase.isSensorCloudPaired("GARMIN")
        }
        return false
    }

    /**
     * disableSensor defaults to null, so a one-argument call only enables a sensor. Every emission
     * of the flow updates sensorSwitchStatus, and any outcome other than Success maps to false.
     */
    private fun switchSensor(enableSensor: String, disableSensor: String? = null) {
        launch {
            repository.switchSensors(enableSensor, disableSensor).collect { response ->
                if (response is Outcome.Success) {
                    TwinLogger.i { "Sensor switched to ${sensorPersistence.getSensorConnectedModel()}" }
                    sensorSwitchStatus.value = true
                } else {
                    TwinLogger.e { "Sensor switching failed" }
                    sensorSwitchStatus.value = false
                }
            }
        }
    }

    /**
     * Deletion takes two steps: the sensor is first switched off, and deleteSensor runs only if
     * that succeeds. A failure at either step sets sensorDeleteStatus to false. For GARMIN, the
     * local pairing is forgotten only after the server deletion succeeds.
     */
    fun deleteDevice(deviceToDelete: String) {
        launch {
            repository.switchSensors(null, deviceToDelete).collect {
                if (it is Outcome.Success) {
                    TwinLogger.i { "$deviceToDelete switch to false" }
                    repository.deleteSensor(deviceToDelete).collect { response ->
                        if (response is Outcome.Success) {
                            TwinLogger.i { "$deviceToDelete deleted successfully" }
                            sensorDeleteStatus.value = true
                            if (deviceToDelete == "GARMIN") {
                                sensorPairUseCase.forgetPairing()
                            }
                        } else {
                            TwinLogger.e { "There was an error deleting the sensor $deviceToDelete" }
                            sensorDeleteStatus.value = false
                        }
                    }
                } else {
                    TwinLogger.e { "There was an error switching device $deviceToDelete" }
                    sensorDeleteStatus.value = false
                }
            }
        }
    }

    /**
     * Sends the event with the current date under the key "dateShown".
     */
    fun trackAddSensorClick() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.ADD_SENSORS_TAPPED, mapOf(
                "dateShown" to DateUtils.getCurrentDate()
            )
        )
    }
}
