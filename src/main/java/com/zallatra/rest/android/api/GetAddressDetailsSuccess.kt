/*
 * Singleton that returns the same successful-request text as CheckSecurityCodeSuccess.
 */
package com.zallatra.rest.android.api

internal object GetAddressDetailsSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
