/*
 * Embeds the IOException's toString, its class name and message, when invoked.
 */
package com.zallatra.rest.android.api

import java.io.IOException

internal class GetClientDataIOError(private val e: IOException) : Function0<String> {
    override fun invoke(): String = "There is an error of type $e"
}
