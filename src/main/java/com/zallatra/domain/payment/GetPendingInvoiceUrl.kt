/*
 * Turns the repository's unpaid-invoice stream into a stream of plain URL strings. Each success
 * yields its invoiceUrl, or an empty string when that is null or empty. Errors pass through
 * unchanged, and other outcomes are dropped.
 */
package com.zallatra.domain.payment

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.payment.repository.PaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

/**
 * This usecase helps to get user payment details,
 * and it returns type of Outcome<String> which holds only the required invoice URL string.
 */
class GetPendingInvoiceUrl @Inject constructor(
    private val paymentRepository: PaymentRepository
) : Usecase<Unit, Flow<Outcome<String>>> {
    override suspend fun invoke(param: Unit): Flow<Outcome<String>> {
        // channelFlow lets send be called from inside the upstream collect block.
        return channelFlow {
            paymentRepository.getUnpaidInvoiceURL().collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        val invoiceUrl = outcome.value.invoiceUrl
                        if (!invoiceUrl.isNullOrEmpty()) {
                            send(Outcome.Success(invoiceUrl))
                        } else {
                            // Null and empty URLs both become an empty string, so collectors only
                            // need an isEmpty check.
                            send(Outcome.Success(""))
                        }
                    }
                    is Outcome.Error -> send(outcome)
                    else -> {}
                }
            }
        }
    }
}
