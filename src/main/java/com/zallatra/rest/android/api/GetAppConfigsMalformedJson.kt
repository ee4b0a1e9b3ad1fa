/*
 * Embeds the MalformedJsonException's toString when invoked, giving its class name and message.
 */
package com.zallatra.rest.android.api

import android.util.MalformedJsonException

internal class GetAppConfigsMalformedJson(private val exception: MalformedJsonException) : Function0<String> {
    override fun invoke(): String = "There is an error of type ${exception}"
}
