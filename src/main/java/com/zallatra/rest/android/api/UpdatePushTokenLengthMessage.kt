/*
 * Reports only the token's character length, so the token itself never appears.
 */
package com.zallatra.rest.android.api

internal class UpdatePushTokenLengthMessage(
    private val token: String,
) : () -> String {
    override fun invoke(): String {
        return "update fcm token, length ${token.length}"
    }
}
