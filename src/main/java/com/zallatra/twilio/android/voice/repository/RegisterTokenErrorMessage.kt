/*
 * Returns the given message unchanged as a log string built only when invoked.
 */
package com.zallatra.twilio.android.voice.repository

class RegisterTokenErrorMessage(private val message: String) : () -> String{
    override fun invoke(): String = message
}
