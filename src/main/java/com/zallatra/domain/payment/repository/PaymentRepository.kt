/*
 * Declares suspending payment calls that each return a Flow of Outcome, one yielding billing state
 * and one submitting a reply to a suspension prompt.
 */
package com.zallatra.domain.payment.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.payment.model.BillingInfo
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    /**
     * Emits the whole BillingInfo, of which invoiceUrl is one field.
     */
    suspend fun getUnpaidInvoiceURL(): Flow<Outcome<BillingInfo>>
    suspend fun submitSuspensionResponse(
        dismissed: Boolean,
        willPayLater: Boolean,
        notes: String?,
    ): Flow<Outcome<Boolean>>
}
