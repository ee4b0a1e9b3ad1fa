package com.zallatra.rest.android.api

/**
 * Shares the "get appointment info" text with GetAppointmentDetailMessage1.
 */
internal object GetAppointmentInfoMessage1 : Function0<String> {
    override fun invoke(): String = "get appointment info"
}
