/*
 * Bridges Garmin sensor scanning and pairing to the UI through LiveData fields. On construction it
 * checks whether Bluetooth is enabled and collects the sensor persistence update stream, turning
 * scan results into found or not-found signals and pairing results into a device name. startScan
 * and startPair only hand work to the pairing use case, so their results arrive later through that
 * stream and its LiveData fields.
 */
package com.brabenex.viewmodel

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.user.GetClientInfo
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModel
import com.brabenex.sensors.usecases.SensorPairUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GarminScanningViewModel @Inject constructor(
    val sensorPairUseCase: SensorPairUseCase,
    val context: Context,
    val sensorPersistence: SensorPersistence,
    val coroutineScopeFacade: CoroutineScopeFacade,
    val getClientInfo: GetClientInfo
) : BaseViewModel() {

    var blueToothPermission: MutableLiveData<Boolean> = MutableLiveData()
    var scannedDeviceFound: MutableLiveData<String> = MutableLiveData()
    var scannedDeviceNotFound: MutableLiveData<Boolean> = MutableLiveData()
    var pairingInProgress: MutableLiveData<Boolean> = MutableLiveData()
    var pairedDevice: MutableLiveData<String> = MutableLiveData()

    init {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            // Set only when Bluetooth is off, so an observer can prompt the user to enable it; the
            // value stays unset otherwise.
            blueToothPermission.value = true
        }

        launch {
            sensorPersistence.sensorUpdatesChannel().collect {
                if (it is ActivitySensorModel.GarminModelScanned) {
                    // An empty name in a scan result signals that no device was found, not a
                    // device with a blank name.
                    if (it.scannedDeviceName.isEmpty()) {
                        scannedDeviceNotFound.value = true
                    } else {
                        TwinLogger.d { "We found a device ${it.scannedDeviceName}" }
                        scannedDeviceFound.value = it.scannedDeviceName
                    }
                } else if (it is ActivitySensorModel.GarminModelPaired) {
                    if (it.pairedDeviceName.isEmpty()) {
                        // An empty paired name is still posted, so observers receive the empty
                        // string rather than no update.
                        pairedDevice.value = ""
                    } else {
                        TwinLogger.d { "Device was paired successfully ${it.pairedDeviceName}" }
                        pairedDevice.value = it.pairedDeviceName
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun performResume() {
        launch {
        }
    }

    fun cancelPairing() {
        TwinLogger.e { "user cancelled pairing" }
    }

    fun startScan() {
        launch {
            delay(500)
            sensorPairUseCase.startScanningForDevice()
        }
    }

    fun startPair() {
        pairingInProgress.value = true
        if (sensorPairUseCase.hasScannedDevice()) {
            sensorPairUseCase.startPairing()
        } else {
            TwinLogger.e { "There are no scanned devices" }
            // Reset here so the in-progress flag does not stay true when there is nothing to pair.
            pairingInProgress.value = false
        }
    }
}
