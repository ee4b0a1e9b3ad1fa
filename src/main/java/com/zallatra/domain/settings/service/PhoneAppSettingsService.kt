/*
 * Declares a suspending contract for navigating to this app's settings screen.
 */
package com.zallatra.domain.settings.service

interface PhoneAppSettingsService {
    suspend fun goToAppSettings()
}
