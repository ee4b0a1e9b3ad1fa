/*
 * A single shared instance that returns the fixed log line for a cancelled call.
 */
package com.zallatra.twilio.android.voice.repository

object CancelCallMessage : () -> String {
    override fun invoke(): String = "cancel call"
}
