/*
 * Wraps an IOException and puts its string form into a fixed error sentence.
 */
package com.zallatra.rest.android.api

import java.io.IOException

internal class UpdateDeviceInfoIoErrorMessage(
    private val e: IOException
) : () -> String {
    override fun invoke(): String {
        return "There is an error of type $e"
    }
}
