/*
 * Serves address and country data by passing each call to TwinRestClient on the io context from
 * CoroutinesContextFacade and returning the client's Outcome unchanged, so the request runs there
 * rather than on the caller's dispatcher.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.address.repository.AddressCardRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.rest.android.api.TwinRestClient

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class RemoteAddressCardRepository @Inject constructor(
    internal val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade
) : AddressCardRepository {

    override suspend fun getAddressDetails(): Outcome<AddressCardData> = coroutineScope {
        // withContext suspends the caller until the request finishes and returns its result;
        // cancelling the caller also cancels the request.
        withContext(contextFacade.io) {
            restClient.getAddressDetails()
        }
    }

    /**
     * Passes the whole AddressCardData to setAddressDetails; the Boolean comes straight from the
     * client.
     */
    override suspend fun updateAddressDetails(addressCardData: AddressCardData): Outcome<Boolean> = coroutineScope{
        withContext(contextFacade.io){
            restClient.setAddressDetails(addressCardData)
        }
    }

    override suspend fun getCountryList(): Outcome<List<CountryData>> = coroutineScope {
        withContext(contextFacade.io){
            restClient.getCountryList()
        }
    }
}
