/*
 * Singleton () -> String that returns the generic successful-request text.
 */
package com.zallatra.rest.android.api

internal object CheckSecurityCodeSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
