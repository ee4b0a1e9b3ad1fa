/*
 * Sends an edited address card to the repository to be saved, and hands the Boolean Outcome back
 * to the caller as a one-value flow.
 */
package com.zallatra.domain.address

import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.repository.AddressCardRepository
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class UpdateAddressCardDetails @Inject constructor(private val repository: AddressCardRepository) :
    Usecase<AddressCardData, Flow<Outcome<Boolean>>> {
    override suspend operator fun invoke(addressCardData: AddressCardData): Flow<Outcome<Boolean>> = channelFlow {
        // Nothing is saved until the flow is collected, and no field checks are made here;
        // ValidateAddress holds those checks.
        send(repository.updateAddressDetails(addressCardData))
    }
}
