/*
 * Shares a URL as plain text, with the given title as the subject. The send intent is started
 * directly rather than through a chooser. When no activity is available, the call does nothing.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import com.zallatra.domain.settings.service.LinkShareService
import javax.inject.Inject

class AndroidLinkShareService @Inject constructor(private val activityProvider: ActivityProvider) :
  LinkShareService {
  override suspend fun shareLink(url: String, title: String, name: String?) {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
    // Name (when given) and URL share one text extra, separated by a single space.
    sharingIntent.putExtra(Intent.EXTRA_TEXT, if (name == null) url else "$name $url")
    // text/plain limits the targets to apps that accept text.
    sharingIntent.type = "text/plain"
    activityProvider.get()?.let {
      it.startActivity(sharingIntent)
    }
  }
}
