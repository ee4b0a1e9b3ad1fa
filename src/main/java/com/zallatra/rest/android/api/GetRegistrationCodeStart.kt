/*
 * Singleton function object yielding a constant description each time it is called.
 */
package com.zallatra.rest.android.api

internal object GetRegistrationCodeStart : () -> Any {
    override fun invoke() = "get registration code"
}
