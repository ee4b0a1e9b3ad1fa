/*
 * Immutable snapshot of an account's billing state, where every flag, date and invoice link is
 * nullable and both dates are kept as unparsed strings.
 */
package com.zallatra.domain.payment.model

data class BillingInfo(
    val autopay: Boolean?,
    val invoiceUrl: String?,
    val paymentDue: Boolean?,
    val paymentDueDate: String?,
    val promptForPaymentResponse: Boolean?,
    val promptForSuspension: Boolean?,
    val promptForSuspension48hours: Boolean?,
    val showAutopayReminder: Boolean?,
    val showPaymentReminder: Boolean?,
    val suspended: Boolean?,
    val suspensionDate: String?,
)
