/*
 * Singleton that returns the same successful-request text as GetAddressDetailsSuccess.
 */
package com.zallatra.rest.android.api

internal object GetCountryListSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
