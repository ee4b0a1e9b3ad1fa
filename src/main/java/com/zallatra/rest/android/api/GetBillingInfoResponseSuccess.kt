package com.zallatra.rest.android.api

/**
 * Returns the same "successful request" text as the other Success singletons here.
 */
internal object GetBillingInfoResponseSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
