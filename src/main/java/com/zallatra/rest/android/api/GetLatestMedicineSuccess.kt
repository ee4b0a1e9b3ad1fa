/*
 * Singleton that returns the same successful-request text as GetMedicineHistorySuccess.
 */
package com.zallatra.rest.android.api

internal object GetLatestMedicineSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
