package com.zallatra.rest.android.api

/**
 * Returns the same text as GetAppointmentInfoStart, so the two read identically.
 */
internal object GetAppointmentDetailStart : Function0<String> {
    override fun invoke(): String = "get appointment info"
}
