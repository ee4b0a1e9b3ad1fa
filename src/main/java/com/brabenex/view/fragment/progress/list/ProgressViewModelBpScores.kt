/*
 * Loads daily BP scores into ProgressViewModel. It signals loading for BP and then requests scores
 * with "DAILY" and 11. Every successful emission replaces progressDataScore with date-adjusted
 * data and loads metrics from it, while errors are only logged.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.flow.collect

internal suspend fun ProgressViewModel.loadBpScores() {
    sendLoadingData(com.zallatra.domain.scores.model.ScoreType.BP)
    getProgressScore
        .invoke(com.zallatra.domain.scores.model.ProgressScoreData(com.zallatra.domain.scores.model.ScoreType.BP, "DAILY", 11))
        .collect {
            when (it) {
                is com.zallatra.domain.base.model.Outcome.Success -> {
                    TwinLogger.d { "the data received is for BP_SCORE from " + it.value.fromCache }
                    progressDataScore.value = updateDateForProgressType(it.value, com.zallatra.domain.scores.model.ScoreType.BP)
                    // This reads back the value just assigned, so metrics use the date-adjusted
                    // data.
                    loadProgressMetrics(progressDataScore.value!!)
                }
                is com.zallatra.domain.base.model.Outcome.Error -> TwinLogger.e { "Error for BP_SCORE " + it.message }
            }
        }
}
