/*
 * Fixed log line written after token registration reports success.
 */
package com.zallatra.twilio.android.voice.repository

object TokenRefreshSuccessMessage : () -> String {
    override fun invoke(): String = "success getting new token"
}
