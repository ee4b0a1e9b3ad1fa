package com.zallatra.domain.app

import com.zallatra.domain.app.repository.SessionConfigRepository
import com.zallatra.domain.base.Usecase
import javax.inject.Inject

/**
 * The stored session (gateway platform) url, or an empty string when none is stored.
 */
class GetGatewayPlatformURL @Inject constructor(
    private val sessionConfigRepository: SessionConfigRepository
) : Usecase<Unit, String> {

    override suspend fun invoke(param: Unit): String = sessionConfigRepository.getSessionUrl().orEmpty()
}
