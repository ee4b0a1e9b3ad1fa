/*
 * Interpolates the whole exception through toString, so the text starts with the exception class
 * name.
 */
package com.zallatra.rest.android.api

import android.util.MalformedJsonException

internal class GetRegistrationCodeMalformedJson(private val exception: MalformedJsonException) : () -> Any {
    override fun invoke() = "There is an error of type $exception"
}
