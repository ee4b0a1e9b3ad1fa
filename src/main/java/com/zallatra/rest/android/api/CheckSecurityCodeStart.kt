/*
 * Singleton () -> String that returns fixed start text for the security-code check.
 */
package com.zallatra.rest.android.api

internal object CheckSecurityCodeStart : Function0<String> {
    override fun invoke(): String = "check security code"
}
