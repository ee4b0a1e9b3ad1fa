/*
 * Builds, only when invoked, a debug log line naming the caller id.
 */
package com.zallatra.twilio.android.voice.repository

class ActiveCallNullMessage(private val callerId: String) : () -> String {
    override fun invoke(): String = "active call is null, calling: $callerId"
}
