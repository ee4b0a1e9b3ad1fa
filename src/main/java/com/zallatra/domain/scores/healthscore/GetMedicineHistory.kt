/*
 * Streams the user's medicine history, grouped by diabetes predictor, but only when the app config
 * allows it. Each distinct config outcome is handled in turn: errors are forwarded, and a success
 * checks the diabetes journey flag and the stored client id before relaying the repository flow.
 * Because the collect lambda suspends on the inner repository collection, the next config is
 * handled only after that flow completes.
 */
package com.zallatra.domain.scores.healthscore

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.exception.ScoreFailure
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.domain.scores.repository.ScoresRepository
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class GetMedicineHistory @Inject constructor(
    private val getAppConfigs: GetAppConfigs,
    private val repository: ScoresRepository,
    private val userPreferences: UserPreferences,
) : Usecase<GetMedicineHistory.MedicineHistoryData, Flow<Outcome<Map<DiabetesPredictor, List<Medicine>>>>> {
    override suspend fun invoke(param: MedicineHistoryData): Flow<Outcome<Map<DiabetesPredictor, List<Medicine>>>> =
        channelFlow {
            // Repeated equal config outcomes are dropped, so an unchanged config does not start
            // another repository fetch.
            getAppConfigs().distinctUntilChanged().collect{ appConfig ->
                when(appConfig) {
                    is Outcome.Error -> {
                        send(appConfig)
                    }
                    is Outcome.Success -> {
                        // Read on every successful config, even when the journey is disabled.
                        val clientId = userPreferences.getUserClientId()
                        if(appConfig.value.diabetesJourneyEnabled) {
                            if (clientId.isNullOrEmpty()) {
                                send(Outcome.Error("Client id missing", ScoreFailure.ClientIdMissing))
                                // Ends only this config emission; the outer collection keeps
                                // running, so a later config can try again.
                                return@collect
                            }
                            // toInt throws NumberFormatException if the stored id is not numeric.
                            repository.getMedicineHistory(clientId.toInt(), param.endDate, param.frequency, param.startDate)
                                .collect {
                                    send(it)
                                }
                        } else {
                            send(Outcome.Error("Diabetes journey not enabled",
                                ScoreFailure.DiabetesJourneyNotEnabled))
                        }
                    }
                    else -> {}
                }
            }


        }

    data class MedicineHistoryData (val startDate: String, val frequency: String, val endDate: String)

}
