/*
 * Builds a lazily evaluated log message for the speakerphone setting.
 */
package com.zallatra.twilio.android.voice.repository

internal class SetToSpeakerMessage(private val setToSpeaker: Boolean) : () -> String {
    override fun invoke(): String = "set to speaker phone: $setToSpeaker"
}
