/*
 * Gives text of the same shape as GetAppConfigsMalformedJson, built from the exception's toString
 * when invoked.
 */
package com.zallatra.rest.android.api

import android.util.MalformedJsonException

internal class GetClientDataMalformedJson(private val exception: MalformedJsonException) : Function0<String> {
    override fun invoke(): String = "There is an error of type ${exception}"
}
