package com.zallatra.rest.android.api

/**
 * Stateless singleton whose invoke() always returns the same fixed text.
 */
internal object CheckSecurityCodeMessage1 : Function0<String> {
    override fun invoke(): String = "check security code"
}
