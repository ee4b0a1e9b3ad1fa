/*
 * Forwards vitals questionnaire reads, submissions and validations to the REST client, running
 * each call on the IO context from the facade and returning its outcome unchanged.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.vitals.ValidateVitals
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.domain.vitals.repository.VitalsRepository
import com.zallatra.rest.android.api.TwinRestClient
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class RemoteVitalsRepository @Inject constructor(
    private val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade
) : VitalsRepository {

    /**
     * coroutineScope adds no concurrency here; withContext suspends the caller until the request
     * finishes on IO and then hands back its result.
     */
    override suspend fun getVitalCondition(): Outcome<VitalsQuestion> = coroutineScope {
        withContext(contextFacade.io) {
            restClient.getVitalsData()
        }
    }

    override suspend fun postVitalCondition(vitalsQuestion: VitalsQuestion): Outcome<Boolean> =
        coroutineScope {
            withContext(contextFacade.io) {
                restClient.setVitalConditions(vitalsQuestion)
            }
        }

    /**
     * Validation also happens through the REST client, so its Boolean outcome comes straight from
     * the server call.
     */
    override suspend fun validateVitalCondition(validationData: ValidateVitals.ValidateData): Outcome<Boolean> =
        coroutineScope {
            withContext(contextFacade.io) {
                 restClient.validateVitalConditions(validationData)
            }
        }
}
