package com.zallatra.rest.android.api

/**
 * Returns the same "successful request" text as CheckSecurityCodeMessage2.
 */
internal object CreateProspectMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
