/*
 * Declares a suspending contract for navigating to the device's Bluetooth settings.
 */
package com.zallatra.domain.settings.service

interface PhoneSettingsService {
    suspend fun goToBluetoothSettings()
}
