/*
 * Checks that every required field of an address card is filled, and returns Success(true) or an
 * Error carrying a general address failure.
 */
package com.zallatra.domain.address

import com.zallatra.domain.address.exception.AddressCardFailure
import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import javax.inject.Inject

class ValidateAddress @Inject constructor(): Usecase<AddressCardData, Outcome<Boolean>> {
    override suspend operator fun invoke(param: AddressCardData): Outcome<Boolean> {
        // Each field must be non-null and non-empty, but a value of a single space still passes; a
        // null postalCode, for example, gives the Invalid Address error.
        return if (
            !param.city.isNullOrEmpty() &&
            !param.line1.isNullOrEmpty() &&
            !param.state.isNullOrEmpty() &&
            !param.countryDisplay.isNullOrEmpty() &&
            !param.postalCode.isNullOrEmpty() &&
            !param.lines.isNullOrEmpty() &&
            !param.country.isNullOrEmpty() &&
            !param.countryDisplay.isNullOrEmpty()

        ) Outcome.Success(true)
            else Outcome.Error(
            "Invalid Address",
            AddressCardFailure.GeneralAddressCardFailure("Invalid Address")
        )
    }
}
