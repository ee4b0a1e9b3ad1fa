/*
 * Opens the dialer prefilled with the number instead of placing the call, since ACTION_DIAL needs
 * no call permission. When no activity is available, nothing happens.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.net.Uri
import com.zallatra.domain.settings.service.PhoneService
import javax.inject.Inject

class AndroidPhoneService @Inject constructor(private val activityProvider: ActivityProvider) :
    PhoneService {
    override suspend fun makeACall(number: Long) {
        activityProvider.get()?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
