package com.zallatra.rest.android.api

/**
 * Shares the fixed "successful request" text with several sibling objects in this package.
 */
internal object CheckSecurityCodeMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
