package com.zallatra.rest.android.api

/**
 * Stateless, so every invoke() returns the same "successful request" text.
 */
internal object GetLatestMedicineMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
