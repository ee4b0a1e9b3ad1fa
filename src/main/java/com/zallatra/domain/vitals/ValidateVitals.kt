/*
 * Asks the repository to validate one vitals reading, given as ValidateData, and exposes its
 * Boolean Outcome as a single-value flow.
 */
package com.zallatra.domain.vitals

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.vitals.repository.VitalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ValidateVitals @Inject constructor(
    private val repository: VitalsRepository
) : Usecase<ValidateVitals.ValidateData, Flow<Outcome<Boolean>>> {

    /**
     * One reading passed straight to the repository; as a data class it compares equal on all
     * three fields.
     */
    data class ValidateData(
        val metrics : String,
        val unit: String,
        val value: Double
    )

    override suspend operator fun invoke(vitalsCondition: ValidateData): Flow<Outcome<Boolean>> = channelFlow {
        /**
         * Validation runs lazily on collection, once per collector.
         */
        send(repository.validateVitalCondition(vitalsCondition))
    }

}
