/*
 * Keeps any exception and places its message, possibly null, into text when invoked.
 */
package com.zallatra.rest.android.api

internal class GetRegionFromCurrentIpError(private val exception: Exception) : () -> Any {
    override fun invoke() = "Exception executing request, ${exception.message}"
}
