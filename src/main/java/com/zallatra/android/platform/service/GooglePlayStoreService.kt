/*
 * Opens an app's Play Store details page from the activity that ActivityProvider returns, doing
 * nothing when that is null.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.net.Uri
import com.zallatra.domain.app.services.AppStoreService
import javax.inject.Inject

class GooglePlayStoreService @Inject constructor(
    private val activityProvider: ActivityProvider
) : AppStoreService {
    override suspend fun openStore(id: String) {
        activityProvider
            .get()
            ?.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=$id")
                        // Pins the intent to the Play Store package so a browser does not take the
                        // https link.
                        setPackage("com.android.vending")
                    }
            )
    }

}
