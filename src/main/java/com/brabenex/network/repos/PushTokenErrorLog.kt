/*
 * Log message for a failed push token save, built only when the logger invokes it.
 */
package com.brabenex.network.repos

internal class PushTokenErrorLog(
    private val exception: Exception
) : () -> String {
    override fun invoke() = "error saving fcm token: " + exception.message
}
