/*
 * Loads daily resting-heart-rate scores through the same sequence used for the other score types.
 * It signals loading for RHR, then collects the "DAILY", 11 request. Each success stores
 * date-adjusted data in progressDataScore and loads metrics from it, while errors are only logged.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.flow.collect

internal suspend fun ProgressViewModel.loadRhrScores() {
    sendLoadingData(com.zallatra.domain.scores.model.ScoreType.RHR)
    getProgressScore
        .invoke(com.zallatra.domain.scores.model.ProgressScoreData(com.zallatra.domain.scores.model.ScoreType.RHR, "DAILY", 11))
        .collect {
            when (it) {
                is com.zallatra.domain.base.model.Outcome.Success -> {
                    TwinLogger.d { "the data received is for RHR from " + it.value.fromCache }
                    // If the flow emits more than once, each success overwrites the previous RHR
                    // data and reloads metrics.
                    progressDataScore.
                    value = updateDateForProgressType(
                        it.value,
                        com.zallatra.domain.scores.model.ScoreType.RHR
                    )
                    loadProgressMetrics(progressDataScore.value!!)
                }
                is com.zallatra.domain.base.model.Outcome.Error -> TwinLogger.e { "Error for RHR " + it.message }
            }
        }
}
