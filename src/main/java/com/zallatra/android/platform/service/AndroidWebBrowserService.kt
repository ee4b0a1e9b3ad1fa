/*
 * Opens a URL by starting an ACTION_VIEW intent from the activity that ActivityProvider returns.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.net.Uri
import com.zallatra.domain.settings.service.WebBrowserService
import javax.inject.Inject

class AndroidWebBrowserService @Inject constructor(
    private val activityProvider: ActivityProvider
) : WebBrowserService {
    override suspend fun openLink(url: String) {
        // When no activity is available, the link is silently not opened.
        activityProvider
            .get()
            ?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
