package com.zallatra.twilio.android.voice.repository

/**
 * The FCM token is logged in full, but the access token is reduced to its length.
 */
class RegisteredMessage(private val fcmToken: String, private val accessToken: String) : () -> String {
    // The access token is a credential and is kept out of the log.
    override fun invoke(): String =
        "Successfully registered voice, fcm token: $fcmToken and accessToken: <redacted, ${accessToken.length} chars>"
}
