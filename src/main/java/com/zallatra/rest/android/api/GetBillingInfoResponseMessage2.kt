package com.zallatra.rest.android.api

/**
 * Returns the same "successful request" text as the other Message2 singletons here.
 */
internal object GetBillingInfoResponseMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
