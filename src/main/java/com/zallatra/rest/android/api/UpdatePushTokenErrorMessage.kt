/*
 * Puts the exception's message into the push token error text, which prints as null when the
 * message is absent.
 */
package com.zallatra.rest.android.api

internal class UpdatePushTokenErrorMessage(
    private val exception: Exception
) : () -> String {
    override fun invoke(): String {
        return "error saving fcm token: ${exception.message}"
    }
}
