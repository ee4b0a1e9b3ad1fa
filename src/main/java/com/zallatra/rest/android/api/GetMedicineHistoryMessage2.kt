package com.zallatra.rest.android.api

/**
 * Stateless, returning "successful request" like its sibling singletons.
 */
internal object GetMedicineHistoryMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
