/*
 * Uses the exception's toString, which gives its class name plus message, not only the message.
 */
package com.zallatra.rest.android.api

import java.io.IOException

internal class GetRegistrationCodeIOError(private val e: IOException) : () -> Any {
    override fun invoke() = "There is an error of type $e"
}
