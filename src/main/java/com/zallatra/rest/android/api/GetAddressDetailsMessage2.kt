package com.zallatra.rest.android.api

/**
 * Returns the shared "successful request" text used across this package.
 */
internal object GetAddressDetailsMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
