package com.zallatra.rest.android.api

/**
 * Returns the same "successful request" text as CheckSecurityCodeSuccess.
 */
internal object CreateProspectSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
