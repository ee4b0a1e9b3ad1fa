/*
 * Contract for loading supplements of a given type and updating one supplement's status, with each
 * result delivered as a flow of Outcome.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.model.Outcome
import com.brabenex.network.response.SupplementResponse
import kotlinx.coroutines.flow.Flow

interface SupplementsRepository {
    suspend fun getSupplements(type: String): Flow<Outcome<List<SupplementResponse>>>
    suspend fun updateSupplement(id:String,status:String,supplementId:String?,notes:String?) : Flow<Outcome<String>>
}
