/*
 * Appends exception.message, which may be null; a null message is printed as "null".
 */
package com.zallatra.rest.android.api

internal class GetIpAddressError(private val exception: Exception) : Function0<String> {
    override fun invoke(): String = "Exception executing request, " + exception.message
}
