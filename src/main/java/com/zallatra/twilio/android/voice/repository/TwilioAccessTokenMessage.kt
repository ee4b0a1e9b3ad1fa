package com.zallatra.twilio.android.voice.repository

/**
 * Only the length is logged; a 300-character token gives "<redacted, 300 chars>".
 */
class TwilioAccessTokenMessage(private val token: String): () -> String{
    // The token itself is a credential and is kept out of the log.
    override fun invoke(): String = "twilio Access token: <redacted, ${token.length} chars>"
}
