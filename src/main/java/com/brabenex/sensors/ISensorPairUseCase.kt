/*
 * Declares the contract for pairing sensors identified by a string key, checking Bluetooth and
 * cloud pairing, scanning, initializing, and fetching real-time or logged data.
 */
package com.brabenex.sensors

interface ISensorPairUseCase {

    fun startPairing()

    fun isSensorBluetoothPaired(sensorEnum: String): Boolean

    fun isSensorCloudPaired(sensorEnum: String): Boolean

    fun getSensorBluetoothPairedDeviceName(sensorEnum: String): String?

    fun forgetPairing()

    fun hasScannedDevice(): Boolean

    /**
     * Suspending, so callers need a coroutine or another suspend function.
     */
    suspend fun initializeSensor(sensorEnum: String)

    fun isInitialized(sensorEnum: String): Boolean

    suspend fun enableLogging()

    fun startScanningForDevice()

    fun listenToConnectionEvents(sensorEnum: String)

    fun getRealTimeData()

    fun getLoggedData()

    fun downloadLoggedData()

}
