/*
 * Delivers the country list from the repository to callers as a flow that carries a single
 * Outcome.
 */
package com.zallatra.domain.address

import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.address.repository.AddressCardRepository
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetCountryList @Inject constructor(private val repository: AddressCardRepository) :
    Usecase<Unit, Flow<Outcome<List<CountryData>>>> {
    override suspend operator fun invoke(param: Unit): Flow<Outcome<List<CountryData>>> = channelFlow {
        // This runs on every collection, so collecting the flow twice queries the repository
        // twice; the flow then completes.
        send(repository.getCountryList())
    }
}
