/*
 * Places a phone call to the clinical care support number held by SupportRepository, through the
 * injected PhoneService.
 */
package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.settings.service.PhoneService

import javax.inject.Inject

class PhoneCallClinicalCare @Inject constructor(
    private val phoneService: PhoneService,
    private val repository: SupportRepository
) : Usecase<Unit, Unit> {
    /**
     * The Unit parameter is ignored, and the number is read from the repository on each
     * invocation.
     */
    override suspend fun invoke(param: Unit) = phoneService.makeACall(repository.clinicalCareSupport.number)

}
