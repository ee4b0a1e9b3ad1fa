/*
 * Singleton function object whose invocation always returns a constant fallback text.
 */
package com.zallatra.rest.android.api

internal object GetRegistrationCodeUnknownError : () -> Any {
    override fun invoke() = "unknown error"
}
