/*
 * Shares one image with a caption through an app chooser, parsing the given string into a Uri and
 * attaching it as the stream extra. When no activity is available, nothing happens.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.net.Uri
import com.zallatra.domain.settings.service.ImageShareService
import javax.inject.Inject

class AndroidImageShareService @Inject constructor(private val activityProvider: ActivityProvider) :
    ImageShareService {
    override suspend fun shareImage(uri: String, message: String) {
        val imageUri = Uri.parse(uri)
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, imageUri)
                putExtra(Intent.EXTRA_TEXT, message)
                type = "image/png"
                // This lets the receiving app read the content Uri it is handed.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        activityProvider.get()?.let {
            it.startActivity(Intent.createChooser(shareIntent, "Share with"))
        }
    }
}
