/*
 * Turns a stream of app configs into a stream of petal outcomes for the given parameter. Each
 * distinct config outcome is checked in turn: errors are forwarded, a disabled Twin10 journey or a
 * missing client id yields a typed failure, and otherwise every result of the repository's petal
 * details for that client and parameter is relayed downstream.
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

class GetPetals @Inject constructor(
    private val getAppConfigs: GetAppConfigs,
    val repository: ScoresRepository,
    val userPreferences: UserPreferences
) : Usecase<String, Flow<Outcome<List<Medicine>>>> {

    override suspend fun invoke(param: String): Flow<Outcome<List<Medicine>>> = channelFlow {

        // Repeated identical config outcomes are skipped, so the repository is queried again only
        // when the config actually changes.
        getAppConfigs().distinctUntilChanged().collect { outcome ->

            when (outcome) {
                is Outcome.Success -> {
                    val userClientId = userPreferences.getUserClientId()

                    // The Twin10 flag takes precedence over the client id check. Returning from
                    // collect ends work for this config emission but keeps listening for later
                    // ones.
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

                    // toInt requires the stored id to be numeric text and throws
                    // NumberFormatException otherwise.
                    val clientId = userClientId.toInt()
                    // Unlike the region-aware lookup, only the client id and parameter are sent.
                    // The outer collection waits until this flow finishes.
                    repository.getPetalDetails(clientId, param)
                        .collect { result ->
                            send(result)
                        }
                }

                is Outcome.Error -> {
                    // Errors from the config source are passed through as they are.
                    send(outcome)
                }
            }
        }
    }
}
