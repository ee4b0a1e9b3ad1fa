/*
 * Declares the vitals data operations: fetching the condition question, validating metrics and
 * posting answers, each reporting its result or failure through Outcome.
 */
package com.zallatra.domain.vitals.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.vitals.ValidateVitals
import com.zallatra.domain.vitals.model.VitalsQuestion

interface VitalsRepository {
    suspend fun getVitalCondition(): Outcome<VitalsQuestion>
    suspend fun validateVitalCondition(metrics: ValidateVitals.ValidateData): Outcome<Boolean>
    suspend fun postVitalCondition(vitalsQuestion: VitalsQuestion): Outcome<Boolean>
}
