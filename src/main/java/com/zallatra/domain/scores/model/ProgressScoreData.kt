/*
 * Immutable pairing of a ScoreType with a period label and a day count.
 */
package com.zallatra.domain.scores.model

data class ProgressScoreData(
    val scoreType: ScoreType,
    val period: String,
    val days: Int
)
