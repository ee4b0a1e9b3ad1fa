/*
 * Holds any exception and places its message, which may be null, into text.
 */
package com.zallatra.rest.android.api

internal class GetVideoListError(private val exception: Exception) : () -> Any {
    override fun invoke() = "Exception executing request, ${exception.message}"
}
