/*
 * Singleton that returns the same successful-request text as GetLatestMedicineSuccess.
 */
package com.zallatra.rest.android.api

internal object GetMedicineHistorySuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
