/*
 * Turns a stream of app configs into a stream of medicine-list outcomes for the given parameter.
 * Each distinct config outcome is checked in turn: errors are passed on, a disabled Twin10 journey
 * or a missing client id produces a typed failure, and otherwise the repository's petal property
 * details for that client, parameter and config region are relayed downstream.
 */
package com.zallatra.domain.scores.healthscore

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.exception.Twin10PetalFailure
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.domain.scores.repository.ScoresRepository
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class GetPetalPropertyDetails @Inject constructor(
    private val getAppConfigs: GetAppConfigs,
    val repository: ScoresRepository,
    val userPreferences: UserPreferences
) : Usecase<String, Flow<Outcome<List<Medicine>>>> {

    override suspend fun invoke(param: String): Flow<Outcome<List<Medicine>>> = channelFlow {

        // Consecutive equal config outcomes are dropped, so an unchanged config does not trigger
        // another repository call; each distinct one re-runs every check below.
        getAppConfigs().distinctUntilChanged().collect { outcome ->

            when (outcome) {
                is Outcome.Success -> {
                    val userClientId = userPreferences.getUserClientId()

                    // The flag is checked before the client id, so when both fail only
                    // T10NotEnabled is sent. return@collect skips just this config emission, and
                    // later configs are still handled.
                    if (outcome.value.isTwin10Enabled.not()) {
                        send(
                            Outcome.Error(
                                "Twin10 journey not enabled",
                                Twin10PetalFailure.T10NotEnabled
                            )
                        )
                        return@collect
                    }

                    if (userClientId.isNullOrEmpty()) {
                        send(Outcome.Error("Client id missing", Twin10PetalFailure.ClientIdMissing))
                        return@collect
                    }

                    // The stored id must be numeric text, because toInt throws
                    // NumberFormatException on values such as "abc".
                    val clientId = userClientId.toInt()
                    val region = outcome.value.region
                    // This inner collect suspends the outer one, so the next config is not handled
                    // until this repository flow completes.
                    repository.getPetalPropertyDetails(clientId, param, region)
                        .collect { result ->
                            send(result)
                        }
                }

                is Outcome.Error -> {
                    // Config errors are forwarded unchanged, with their original message and
                    // cause.
                    send(outcome)
                }
            }
        }
    }
}
