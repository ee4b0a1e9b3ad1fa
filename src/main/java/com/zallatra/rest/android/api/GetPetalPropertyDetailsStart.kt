/*
 * Stateless object whose invocation always yields one fixed description string for this request.
 */
package com.zallatra.rest.android.api

internal object GetPetalPropertyDetailsStart : () -> Any {
    override fun invoke() = "Get petal property details"
}
