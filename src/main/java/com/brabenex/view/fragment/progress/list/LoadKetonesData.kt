/*
 * Loads daily ketone progress scores by signalling loading, then collecting the score flow. Each
 * success replaces the shared progressDataScore with ketone-adjusted dates and feeds the metrics.
 * Errors are only logged.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.model.ProgressScoreData
import com.zallatra.domain.scores.model.ScoreType
import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.flow.collect

internal suspend fun ProgressViewModel.loadKetonesData() {
    sendLoadingData(ScoreType.KETONES)
    ProgressScoreData(ScoreType.KETONES, "DAILY", 11).let { progressScoreData ->
        this.getProgressScore(progressScoreData).collect {
            if (it is Outcome.Success) {
                TwinLogger.d { "the data received is for KETONES from ${it.value.fromCache}" }
                this.progressDataScore.value = updateDateForProgressType(it.value, ScoreType.KETONES)
                // Uses the stored value rather than the raw one, so the metrics see the dates as
                // updated for KETONES; each later emission overwrites it again.
                loadProgressMetrics(this.progressDataScore.value!!)
            } else if (it is Outcome.Error) {
                TwinLogger.e { "Error for KETONES ${it.message}" }
            }
        }
    }
}
