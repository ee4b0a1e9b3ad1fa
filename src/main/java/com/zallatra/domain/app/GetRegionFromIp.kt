/*
 * Yields a region code as a flow of outcomes. A non-empty region held in user preferences is sent
 * once and the flow ends. Otherwise it collects the IP lookup from the config repository and sends
 * that result's country code when present. If the code is empty, it forwards every outcome of a
 * second lookup keyed by the IP address. Errors from the IP lookup are passed on unchanged, and
 * any other outcome kind is dropped without sending anything.
 */
package com.zallatra.domain.app

import com.zallatra.domain.app.repository.AppConfigRepository
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetRegionFromIp
    @Inject
    constructor(
        private val appConfigRepository: AppConfigRepository,
        private val userPreferences: UserPreferences,
    ) : Usecase<Unit, Flow<Outcome<String>>> {
        override suspend fun invoke(param: Unit): Flow<Outcome<String>> =
            channelFlow {
                // A stored region is used as is, without looking up the IP address
                val regionFromIP = userPreferences.regionFromIP
                if (regionFromIP.isNotEmpty()) {
                    send(Outcome.Success(regionFromIP))
                    return@channelFlow
                }

                appConfigRepository.getIpAddress().collect { ipOutcome ->
                    when (ipOutcome) {
                        is Outcome.Success -> {
                            val ipRegion = ipOutcome.value
                            if (ipRegion.countryCode.isNotEmpty()) {
                                send(Outcome.Success(ipRegion.countryCode))
                            } else {
                                // An empty country code triggers this second query, and each
                                // outcome it emits, success or error, reaches the caller as is.
                                appConfigRepository.getRegionFromIp(ipRegion.ipAddress).collect {
                                    send(it)
                                }
                            }
                        }

                        is Outcome.Error -> send(ipOutcome)
                        else -> Unit
                    }
                }
            }
    }
