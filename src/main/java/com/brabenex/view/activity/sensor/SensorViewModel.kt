/*
 * Drives a sensor-pairing screen for the "GARMIN" sensor model. It asks SensorPairUseCase whether
 * that sensor is initialized and cloud paired, and publishes the answer through MutableLiveData
 * flags that the view observes. When the sensor is not initialized, the init block,
 * handleGarminConnect and checkGarminConnect log an error and start initialization in a coroutine
 * without setting any flag, so the view has to trigger the check again later. authSuccess records
 * the connected model through SensorPersistence, and getGarminCloudLink builds a registration URL
 * from the stored user details.
 */
package com.brabenex.view.activity.sensor

import androidx.lifecycle.MutableLiveData
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.brabenex.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch

class SensorViewModel @Inject constructor(
    val sensorPairUseCase: SensorPairUseCase,
    val sensorPersistence: SensorPersistence
) : BaseViewModel() {
    val getGarminCloudSuccessLink = "/ui/sensorRegistration/success.html"
    var garminConnectSetup = MutableLiveData<Boolean>()
    var oauthView = MutableLiveData<Boolean>()
    var cgmView = MutableLiveData<Boolean>()
    var cgmNotInstalled = MutableLiveData<Boolean>()
    var pairGarminSetup = MutableLiveData<Boolean>()
    var openPlayStore = MutableLiveData<String>()
    var permissionGranted = MutableLiveData<Boolean>()

    init {
        // Publish the current pairing state, or initialize Garmin if it is not ready yet
        launch {
            if (sensorPairUseCase.isInitialized("GARMIN")) {
                garminConnectSetup.value = sensorPairUseCase.isSensorCloudPaired("GARMIN")
            } else {
                TwinLogger.e { "Garmin Health is not initialized" }
                // Initialization runs in a nested coroutine, so garminConnectSetup stays unset on
                // this path.
                launch { sensorPairUseCase.initializeSensor("GARMIN") }
            }
        }
    }

    fun getGarminCloudLink(): String {
        // If prefs or userDetails is null, the safe calls yield null, and the template writes the
        // text "null" into clientId or token.
        return "${Utils.pLatformUrl}/registration/clientToken/sensor?" +
                "clientId=${TwinApplication.prefs?.userDetails?.id}" +
                "&sensorModel=GARMIN&" +
                "token=${TwinApplication.prefs?.userDetails?.token}"
    }

    fun authSuccess() {
        TwinLogger.d { "Authentication success " }
        launch {
            sensorPersistence.setSensorConnectedModel("GARMIN")
        }
        // The flag is set right after the write is launched, without waiting for the persistence
        // call to finish.
        pairGarminSetup.value = true
    }

    fun handleGarminConnect() {
        TwinLogger.d { "handleGarminConnect " }
        // A paired sensor leads to oauthView, and an unpaired one leads to cgmView.
        if (sensorPairUseCase.isInitialized("GARMIN")) {
            if (sensorPairUseCase.isSensorCloudPaired("GARMIN")) {
                TwinLogger.d { "garmin is cloud paired " }
                oauthView.value = true
            } else {
                TwinLogger.d { "garmin is not cloud paired " }
                cgmView.value = true
            }
        } else {
            TwinLogger.e { "Garmin Health is not initialized" }
            launch { sensorPairUseCase.initializeSensor("GARMIN") }
        }
    }

    fun checkGarminConnect() {
        if (sensorPairUseCase.isInitialized("GARMIN")) {
            if (sensorPairUseCase.isSensorCloudPaired("GARMIN")) {
                TwinLogger.i { "Garmin device is installed" }
                oauthView.value = true
            } else {
                TwinLogger.i { "Garmin connect device is detected as not installed" }
                // Unlike handleGarminConnect, both branches here set oauthView. cgmNotInstalled is
                // set first, so an oauthView observer already sees it as true.
                cgmNotInstalled.value = true
                oauthView.value = true
            }
        } else {
            TwinLogger.e { "Garmin Health is not initialized" }
            launch { sensorPairUseCase.initializeSensor("GARMIN") }
        }
    }

    fun clickOnGooglePlay() {
        TwinLogger.i { "launch play store" }
        // The view is expected to open this package name in the store.
        launch { openPlayStore.value = "com.garmin.android.apps.connectmobile" }
    }

    fun permissionGrantedForGarmin(permissionEnabled: Boolean) {
        permissionGranted.value = permissionEnabled
    }
}
