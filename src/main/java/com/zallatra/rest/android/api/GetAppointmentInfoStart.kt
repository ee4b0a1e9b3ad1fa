package com.zallatra.rest.android.api

/**
 * Shares the "get appointment info" text with GetAppointmentDetailStart.
 */
internal object GetAppointmentInfoStart : Function0<String> {
    override fun invoke(): String = "get appointment info"
}
