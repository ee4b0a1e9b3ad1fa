/*
 * Declares the address screen's data operations: load the member's address, save an edited one,
 * and fetch the countries to choose from. Each result is wrapped in an Outcome.
 */
package com.zallatra.domain.address.repository

import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.base.model.Outcome

interface AddressCardRepository {
    suspend fun getAddressDetails(): Outcome<AddressCardData>
    suspend fun updateAddressDetails(addressCardData: AddressCardData): Outcome<Boolean>
    suspend fun getCountryList(): Outcome<List<CountryData>>
}
