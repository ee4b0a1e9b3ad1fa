/*
 * Singleton () -> String that returns fixed start text for the medicine-history fetch.
 */
package com.zallatra.rest.android.api

internal object GetMedicineHistoryStart : Function0<String> {
    override fun invoke(): String = "Get medicine history"
}
