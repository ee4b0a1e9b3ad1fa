/*
 * Contract saving and loading progress scores per score-type string, where loading may return
 * null.
 */
package com.zallatra.domain.app.repository

import com.zallatra.domain.scores.model.ProgressScores

interface ProgressScoreRepository {
    suspend fun saveProgressData(scoreType: String, progressDisplayData: ProgressScores)
    suspend fun getProgressData(scoreType: String): ProgressScores?
    suspend fun clear()
}
