/*
 * Emits the latest medicine score for the current user, gated on app configuration. Each distinct
 * config outcome is checked: a success with the diabetes journey enabled and a stored client id
 * triggers a repository fetch for the CHRONIC_DISEASES type, whose outcomes are forwarded. A
 * failed check sends a ScoreFailure error, and config errors pass straight through.
 */
package com.zallatra.domain.scores.healthscore

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.exception.ScoreFailure
import com.zallatra.domain.scores.healthscore.model.MedicineScore
import com.zallatra.domain.scores.repository.ScoresRepository
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

class GetLatestMedicine @Inject constructor(
    private val getAppConfigs: GetAppConfigs,
    private val repository: ScoresRepository,
    private val userPreferences: UserPreferences
):Usecase<Unit, Flow<Outcome<MedicineScore>>> {

    companion object {
       private  const val TYPE = "CHRONIC_DISEASES"
    }

    override suspend fun invoke(param: Unit): Flow<Outcome<MedicineScore>> {
        return channelFlow {
            // distinctUntilChanged skips repeated equal config outcomes, so an unchanged config
            // does not rerun the checks or the fetch.
            getAppConfigs().distinctUntilChanged().collect {
                when (it) {
                    is Outcome.Success -> {
                        val userClientId = userPreferences.getUserClientId()
                        // The journey flag is checked before the client id; when it is off, only
                        // the error is sent for this config emission.
                        if (!it.value.diabetesJourneyEnabled){
                            send(Outcome.Error("Diabetes journey not enabled",
                                ScoreFailure.DiabetesJourneyNotEnabled))
                            return@collect
                        }

                        // A null or empty id ends this emission; toInt below throws
                        // NumberFormatException if the id is not numeric.
                        if (userClientId.isNullOrEmpty()){
                            send(Outcome.Error("Client id missing", ScoreFailure.ClientIdMissing))
                            return@collect
                        }
                        // Collecting here suspends handling of later config emissions until the
                        // repository flow completes.
                        repository.getLatestMedicine(userClientId.toInt(), TYPE).collect {
                            send(it)
                        }
                    }
                    is Outcome.Error -> {
                        // Config errors are forwarded unchanged, and any other outcome kind is
                        // ignored.
                        send(it)
                    }
                    else -> {}
                }
            }
        }
    }
}
