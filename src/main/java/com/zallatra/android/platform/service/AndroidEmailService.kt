/*
 * Builds an email intent addressed to one recipient with the given subject, whose body is only a
 * support footer built by getBasicDetails from the stored user and the device. It then shows the
 * intent through an app chooser. When no activity is available, nothing is shown.
 */
package com.zallatra.android.platform.service

import android.content.Intent
import android.os.Build
import com.zallatra.android.platform.R
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.settings.models.EmailData
import com.zallatra.domain.settings.service.EmailService
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject

class AndroidEmailService @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val userPreferences: UserPreferences,
    private val appInformation: AppInformation
) : EmailService {
    override suspend fun sendEmail(data: EmailData) {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type asks for apps that handle email rather than every text sender.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(data.address))
        intent.putExtra(Intent.EXTRA_SUBJECT, data.subject)
        val text = getBasicDetails()
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activityProvider
            .get()
            ?.let { activity ->
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(R.string.support_chooser_send_mail)
                    )
                )
            }
    }

    private suspend fun getBasicDetails(): String {
        // Only logged-in and account-created users carry an id; any other user state is reported
        // as -1.
        val clientId = when (val user = userPreferences.getUser()) {
            is AppUser.LoggedIn -> user.id
            is AppUser.AccountCreated -> user.id
            else -> -1L
        }
        val detail = StringBuilder()
        // The four blank lines leave room above the footer for the user's own message.
        detail.appendLine()
        detail.appendLine()
        detail.appendLine()
        detail.appendLine()
        detail.appendLine("**********For Internal Use **************")
        detail.appendLine("Client ID: $clientId")
        // For example, version 2.1, code 45 and environment prod give 2.1_45-prod.
        detail.appendLine("App Version: ${appInformation.version}_${appInformation.versionCode}-${appInformation.environment}")
        detail.appendLine("OS Type: Android")
        detail.appendLine("OS Version: ${Build.VERSION.RELEASE}")
        detail.appendLine("Device Model: ${Build.MANUFACTURER} ${Build.MODEL}")
        return detail.toString()
    }
}
