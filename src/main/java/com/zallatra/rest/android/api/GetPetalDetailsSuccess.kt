/*
 * Singleton that returns the same successful-request text as GetCountryListSuccess.
 */
package com.zallatra.rest.android.api

internal object GetPetalDetailsSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
