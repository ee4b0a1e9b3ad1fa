/*
 * Keeps the exception and builds text from its message, possibly null, on invoke.
 */
package com.zallatra.rest.android.api

internal class PostTotalStepsError(private val exception: Exception) : () -> Any {
    override fun invoke() = "Exception executing request, ${exception.message}"
}
