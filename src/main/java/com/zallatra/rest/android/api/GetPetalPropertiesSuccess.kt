/*
 * Singleton function object that returns the same constant message every time it is invoked.
 */
package com.zallatra.rest.android.api

internal object GetPetalPropertiesSuccess : () -> Any {
    override fun invoke() = "successful request"
}
