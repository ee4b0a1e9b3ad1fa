/*
 * Puts the wrapped exception's message after a fixed prefix, or null if the message is absent.
 */
package com.zallatra.rest.android.api

internal class UploadGarminLogDataExceptionMessage(
    private val exception: Exception
) : () -> String {
    override fun invoke(): String {
        return "Exception executing request, ${exception.message}"
    }
}
