/*
 * Wraps the REST client's IP lookups in the Flow-based AppConfigRepository contract. Each method
 * builds a cold channelFlow, so the client call runs only when the flow is collected, not when the
 * suspend function is called. flowOn moves that call onto the facade's io context.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.app.model.RegionIP
import com.zallatra.domain.app.repository.AppConfigRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.rest.android.api.TwinRestClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class RemoteAppConfigRepository @Inject constructor(
    private val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade
) : AppConfigRepository {

    override suspend fun getIpAddress(): Flow<Outcome<RegionIP>> =
        channelFlow {
            // Exactly one Outcome is sent; when the block returns, the channel closes and the flow
            // completes.
            send(restClient.getIpAddress())
        }.flowOn(contextFacade.io)

    override suspend fun getRegionFromIp(ipAddress:String): Flow<Outcome<String>> =
        channelFlow {
            send(restClient.getRegionFromCurrentIp(ipAddress))
        }.flowOn(contextFacade.io)
}
