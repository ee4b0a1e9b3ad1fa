/*
 * Log text recording whether mute was requested as true or false.
 */
package com.zallatra.twilio.android.voice.repository

class MuteCallMessage(private val mute: Boolean) : () -> String {
    override fun invoke(): String = "mute call: $mute"
}
