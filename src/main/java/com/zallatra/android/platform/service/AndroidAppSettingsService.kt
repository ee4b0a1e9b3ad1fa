/*
 * Opens the system's app-details settings screen for this app's own package, taking the activity
 * from the provider. When no activity is available, the call does nothing.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zallatra.domain.settings.service.PhoneAppSettingsService
import javax.inject.Inject

class AndroidAppSettingsService @Inject constructor(private val activityProvider: ActivityProvider) :
  PhoneAppSettingsService {
  override suspend fun goToAppSettings() {
    activityProvider.get()?.let {
        it.startActivity(
          Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
            Uri.fromParts("package", it.packageName, null)
          )
        )
    }
  }
}
