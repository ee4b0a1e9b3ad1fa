/*
 * Contract for fetching twin index recommendations as a flow of Outcome-wrapped lists, implemented
 * by RecommendationRepo.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.model.Outcome
import com.brabenex.network.response.RecommendationsDataModel
import kotlinx.coroutines.flow.Flow

interface RecommendationsRepository {
    suspend fun getTwinIndexes(): Flow<Outcome<List<RecommendationsDataModel>>>
}
