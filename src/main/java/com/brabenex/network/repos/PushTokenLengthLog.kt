/*
 * Logs only the token's length, so the token text itself is not written to the log.
 */
package com.brabenex.network.repos

internal class PushTokenLengthLog(
    private val token: String
) : () -> String {
    override fun invoke() = "update fcm token, length ${token.length}"
}
