/*
 * Stateless callable whose invocation always yields the same fixed descriptive string.
 */
package com.zallatra.rest.android.api

internal object GetVitalsDataStart : () -> Any {
    override fun invoke() = "get client data"
}
