/*
 * Opens the system Bluetooth settings screen. The trailing ?: Unit keeps the expression-bodied
 * method's result as Unit even when no activity is available.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.provider.Settings
import com.zallatra.domain.settings.service.PhoneSettingsService
import javax.inject.Inject

class AndroidSettingsService @Inject constructor(private val activityProvider: ActivityProvider) :
  PhoneSettingsService {
  override suspend fun goToBluetoothSettings() =
      activityProvider.get()?.let {
          it.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
      } ?: Unit
}
