/*
 * Singleton () -> String that returns fixed start text for the billing-info fetch.
 */
package com.zallatra.rest.android.api

internal object GetBillingInfoResponseStart : Function0<String> {
    override fun invoke(): String = "getting billing info"
}
