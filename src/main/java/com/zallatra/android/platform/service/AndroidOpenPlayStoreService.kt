/*
 * Opens the store listing for a package. It first tries the market: scheme, which a store app
 * handles. When no app takes that intent, it falls back to the web listing in a browser. When no
 * activity is available, nothing opens.
 */
package com.zallatra.android.platform.service

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zallatra.domain.settings.service.OpenPlayStoreService
import javax.inject.Inject

class AndroidOpenPlayStoreService @Inject constructor(
    private val activityProvider: ActivityProvider
) : OpenPlayStoreService {

    override suspend fun openPlayStore(packageName: String) {
        activityProvider
            .get()
            ?.let { activity ->
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // The fallback puts the same package id into a web URL, so any browser can
                    // show the listing.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
    }
}
