/*
 * Wraps an Android MalformedJsonException and, on each invoke, puts its string form into a fixed
 * error sentence.
 */
package com.zallatra.rest.android.api

import android.util.MalformedJsonException

internal class UpdateDeviceInfoJsonErrorMessage(
    private val exception: MalformedJsonException
) : () -> String {
    override fun invoke(): String {
        return "There is an error of type $exception"
    }
}
