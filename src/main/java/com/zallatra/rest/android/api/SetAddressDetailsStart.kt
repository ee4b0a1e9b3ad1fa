/*
 * Stateless object whose invocation always returns one fixed description of the update.
 */
package com.zallatra.rest.android.api

internal object SetAddressDetailsStart : () -> Any {
    override fun invoke() = "update address card details"
}
