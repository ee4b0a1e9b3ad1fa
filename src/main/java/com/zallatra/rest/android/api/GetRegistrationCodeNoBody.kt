/*
 * Stateless object; invoking it always returns the same constant text about a missing body.
 */
package com.zallatra.rest.android.api

internal object GetRegistrationCodeNoBody : () -> Any {
    override fun invoke() = "no response body"
}
