/*
 * Singleton that returns the successful-request text it shares with GetAppointmentDetailSuccess.
 */
package com.zallatra.rest.android.api

internal object GetAppointmentInfoSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
