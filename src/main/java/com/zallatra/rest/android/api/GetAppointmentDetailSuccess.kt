/*
 * Returns the same successful-request text as the other Success singletons, such as
 * CheckSecurityCodeSuccess.
 */
package com.zallatra.rest.android.api

internal object GetAppointmentDetailSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
