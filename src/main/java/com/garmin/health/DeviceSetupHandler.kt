package com.garmin.health

import com.garmin.android.deviceinterface.SetupStatus
import com.garmin.device.pairing.devices.DeviceInfoDTO

@Deprecated("Use in-app pairing with BluetoothClassicDeviceStrategy")
abstract class DeviceSetupHandler {

    /**
     * Handle the setup process for a given device.
     */
    @Deprecated("Background setup should not be supported for new devices")
    fun setupDevice(deviceInfoDTO: DeviceInfoDTO) {
        // onSetupForProduct receives only the product number, so any per-device decision has to be
        // made in shouldSetup from the MAC address.
        val mac = deviceInfoDTO.getMacAddress()
        if (shouldSetup(mac)) onSetupForProduct(deviceInfoDTO.productNumber)
    }

    /**
     * Mark the pairing setup for a given DeviceInfo as 'skipped'.
     */
    @Deprecated("Background setup should not be supported for new devices")
    fun skipSetup(deviceInfoDTO: DeviceInfoDTO) {
        // shouldSetup is not consulted here, so SKIPPED is reported for every device passed in.
        onSetupStatus(SetupStatus.SKIPPED, deviceInfoDTO.getMacAddress())
    }

    /**
     * Check whether this receiver should setup any device. When returning true a product specific setup will be
     * required.
     *
     * @return true if a setup is required for a product.
     */
    abstract fun shouldSetup(macAddress: String): Boolean

    /**
     * Handle any setup process for a device which was just added.
     *
     * @param productNumber Setup specific to this product.
     */
    abstract fun onSetupForProduct(productNumber: Int)

    /**
     * Handle a setup status change for a device, such as a skipped setup.
     *
     * @param macAddress the device mac address related the setup event.
     */
    abstract fun onSetupStatus(status: SetupStatus, macAddress: String)
}
