/*
 * Creates a prospect only after its postal code resolves to a city. The city is looked up, written
 * into the prospect's address, and only then is the prospect sent to the repository. A failed
 * lookup stops the flow before createProspect is reached.
 */
package com.zallatra.domain.dx

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.dx.expection.CreateProspectFailure
import com.zallatra.domain.dx.models.prospect.Prospect
import com.zallatra.domain.user.repository.UserRepositoryCompat

import javax.inject.Inject

class CreateProspect @Inject constructor(private val userRepository: UserRepositoryCompat) :
    Usecase<Prospect, Outcome<Unit>> {
    override suspend fun invoke(param: Prospect): Outcome<Unit> {
        val pincode = param.address.postalCode
        when (val response = userRepository.getCityByPincode(pincode)) {
            is Outcome.Success -> {
                // Mutates the caller's Prospect, so the city stays set after invoke returns.
                param.address.city = response.value.toString()
            }

            else -> {
                // Any non-Success lookup result is reported as not serviceable.
                return Outcome.Error(
                    cause = CreateProspectFailure.PincodeNotServiceable(),
                    message ="Your Pincode is not serviceable"
                )
            }
        }
        // Returns createProspect's Outcome unchanged.
        return userRepository.createProspect(param)
    }
}
