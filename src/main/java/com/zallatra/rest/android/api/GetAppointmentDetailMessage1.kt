package com.zallatra.rest.android.api

/**
 * Returns the same text as GetAppointmentInfoMessage1, so the two read identically.
 */
internal object GetAppointmentDetailMessage1 : Function0<String> {
    override fun invoke(): String = "get appointment info"
}
