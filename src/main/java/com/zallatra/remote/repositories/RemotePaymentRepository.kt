/*
 * Adapts two payment REST calls to the flow-based repository contract: each returned flow makes
 * its call when collected, emits that single outcome and then completes, with the call running on
 * the IO context from the injected facade.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.payment.model.BillingInfo
import com.zallatra.domain.payment.repository.PaymentRepository
import com.zallatra.rest.android.api.TwinRestClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class RemotePaymentRepository @Inject constructor(
    private val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade,
) : PaymentRepository {

    override suspend fun getUnpaidInvoiceURL(): Flow<Outcome<BillingInfo>> {
        // The block runs once per collector, so collecting twice issues the billing request twice;
        // flowOn moves only this upstream call to IO, and the collector keeps its own context.
        return channelFlow {
            val result = restClient.getBillingInfoResponse()
            send(result)
        }.flowOn(contextFacade.io)
    }

    override suspend fun submitSuspensionResponse(
        dismissed: Boolean,
        willPayLater: Boolean,
        notes: String?,
    ): Flow<Outcome<Boolean>> {
        return channelFlow {
            send(
                restClient.submitSuspensionResponse(
                    dismissed,
                    willPayLater,
                    notes
                )
            )
        }.flowOn(contextFacade.io)
    }
}
