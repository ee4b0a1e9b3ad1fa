/*
 * Fixed log line written when token re-registration returns an error.
 */
package com.zallatra.twilio.android.voice.repository

object TokenRefreshFailureMessage : () -> String {
    override fun invoke(): String = "failed to re-register token"
}
