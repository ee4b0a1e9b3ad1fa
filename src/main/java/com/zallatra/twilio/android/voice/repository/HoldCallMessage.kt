/*
 * Log text recording whether hold was requested as true or false.
 */
package com.zallatra.twilio.android.voice.repository

class HoldCallMessage(private val hold: Boolean) :() -> String {
    override fun invoke(): String = "hold call: $hold"
}
