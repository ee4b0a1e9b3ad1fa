/*
 * Turns the billing info stream from the payment repository into a suspension flag. Successes
 * become the flag and errors pass through unchanged. Any other outcome is not emitted, and the
 * flow ends when the repository flow ends.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.payment.model.BillingInfo
import com.zallatra.domain.payment.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetUserSuspensionStatus @Inject constructor(
    private val paymentRepository: PaymentRepository
): Usecase<Unit, Flow<Outcome<Boolean>>> {

    override suspend operator fun invoke(param: Unit): Flow<Outcome<Boolean>> = channelFlow {
        paymentRepository.getUnpaidInvoiceURL()
            .collect {
                if(it is Outcome.Success) {
                    val billingInfo: BillingInfo = it.value
                    // A null suspended value counts as not suspended, so callers always receive a
                    // non-null Boolean.
                    send(Outcome.Success(billingInfo.suspended ?: false))
                }
                else if(it is Outcome.Error) {
                    send(it)
                }
            }
    }
}
