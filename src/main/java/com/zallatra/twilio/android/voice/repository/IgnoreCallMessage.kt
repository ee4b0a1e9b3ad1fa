/*
 * A single shared instance that returns the fixed log line for an ignored call.
 */
package com.zallatra.twilio.android.voice.repository

object IgnoreCallMessage : () -> String {
    override fun invoke(): String = "ignore call"
}
