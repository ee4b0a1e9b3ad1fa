/*
 * Stateless callable returning an identical success string on every call it receives.
 */
package com.zallatra.rest.android.api

internal object GetRegistrationCodeSuccess : () -> Any {
    override fun invoke() = "successful request"
}
