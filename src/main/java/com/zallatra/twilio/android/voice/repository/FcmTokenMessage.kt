/*
 * Log text carrying the FCM token, built only when invoked.
 */
package com.zallatra.twilio.android.voice.repository

class FcmTokenMessage(private val fcmToken: String): () -> String{
    override fun invoke(): String = "fcm token: $fcmToken"
}
