/*
 * Declares two read-write payment flags and a suspending clear operation.
 */
package com.zallatra.domain.payment.repository

interface PaymentPreferences {
    var isPaymentDue: Boolean
    var isPromptShown: Boolean
    suspend fun clear()
}
