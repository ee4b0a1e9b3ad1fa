/*
 * Singleton () -> String that returns fixed start text for the address card details.
 */
package com.zallatra.rest.android.api

internal object GetAddressDetailsStart : Function0<String> {
    override fun invoke(): String = "Get address card details"
}
