/*
 * Immutable record of one signal's scores: two value series, each with text and empty-flag lists,
 * a target per series, and latest values.
 */
package com.zallatra.domain.scores.model

/**
 * scoreUnit defaults to an empty string and predictedScores to null, so callers can leave both
 * out.
 */
data class Score(
    val signalName: String?,
    val scoreType: String?,
    val lastestValue: String?,
    val lastestValue2: String?,
    val timelines: List<String>?,
    val scores: List<Double>?,
    val scores2: List<Double>?,
    val emptyScores: List<Boolean>?,
    val emptyScores2: List<Boolean>?,
    val scoresText: List<String>?,
    val scores2Text: List<String>?,
    val targetValue: Double,
    val targetValue2: Double,
    val scoreUnit: String? = "",
    val predictedScores: List<Boolean>? = null,
    val fromCache: Boolean = false
)
