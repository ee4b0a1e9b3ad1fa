/*
 * Singleton () -> String that returns fixed start text for the latest-medicine fetch.
 */
package com.zallatra.rest.android.api

internal object GetLatestMedicineStart : Function0<String> {
    override fun invoke(): String = "Get latest medicine"
}
