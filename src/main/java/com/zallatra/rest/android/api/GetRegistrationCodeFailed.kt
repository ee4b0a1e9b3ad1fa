/*
 * Singleton callable that yields one fixed failure string and keeps no state.
 */
package com.zallatra.rest.android.api

internal object GetRegistrationCodeFailed : () -> Any {
    override fun invoke() = "failed request"
}
