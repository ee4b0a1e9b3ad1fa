package com.brabenex.network.response

/**
 * One billing invoice. Dates are kept as the server's text; status is "paid", "pending" or
 * "overdue", statusDisplay its label.
 */
data class InvoiceResponse(
    val number: String?,
    val invoiceDate: String?,
    val dueDate: String?,
    val status: String?,
    val statusDisplay: String?,
    val total: String?,
    val balance: String?,
    val invoiceUrl: String,
)
