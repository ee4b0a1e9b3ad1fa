package com.zallatra.twilio.android.voice.repository

/**
 * Fixed log text for a user without an authorized account.
 */
object UnauthorizedUserMessage : () -> String {
    override fun invoke(): String = "unauthorized user"
}
