/*
 * Exposes the stored address card to callers as a flow that carries one Outcome fetched from the
 * repository.
 */
package com.zallatra.domain.address

import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.repository.AddressCardRepository
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetAddressDetails @Inject constructor (private val repository: AddressCardRepository) :
    Usecase<Unit, Flow<Outcome<AddressCardData>>> {
    override suspend operator fun invoke(param: Unit): Flow<Outcome<AddressCardData>> = channelFlow {
        // The repository call runs on each collection, not when invoke returns, and the flow
        // completes after this one value.
        send(repository.getAddressDetails())
    }
}
