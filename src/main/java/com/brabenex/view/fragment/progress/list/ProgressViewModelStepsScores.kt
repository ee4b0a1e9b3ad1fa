/*
 * Loads daily step scores into ProgressViewModel. It signals loading for STEPS, then requests them
 * with "DAILY" and 11. Each success stores date-adjusted data and feeds it to loadProgressMetrics,
 * while errors are only logged.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.flow.collect

internal suspend fun ProgressViewModel.loadStepsScores() {
    sendLoadingData(com.zallatra.domain.scores.model.ScoreType.STEPS)
    getProgressScore
        .invoke(com.zallatra.domain.scores.model.ProgressScoreData(com.zallatra.domain.scores.model.ScoreType.STEPS, "DAILY", 11))
        .collect {
            when (it) {
                is com.zallatra.domain.base.model.Outcome.Success -> {
                    TwinLogger.d { "the data received is for STEPS from " + it.value.fromCache }
                    // Only successes change progressDataScore, so an error leaves the earlier
                    // value in place.
                    progressDataScore.value = updateDateForProgressType(it.value, com.zallatra.domain.scores.model.ScoreType.STEPS)
                    loadProgressMetrics(progressDataScore.value!!)
                }
                is com.zallatra.domain.base.model.Outcome.Error -> TwinLogger.e { "Error for STEPS " + it.message }
            }
        }
}
