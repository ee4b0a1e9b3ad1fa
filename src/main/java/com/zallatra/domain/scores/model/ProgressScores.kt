/*
 * Holds one Score per tracked signal, and fromCache is the only field that can be reassigned after
 * construction.
 */
package com.zallatra.domain.scores.model

data class ProgressScores(
    val cgmScore: Score,
    val ketonesScore: Score,
    val weightScore: Score,
    val bloodPressureScore: Score,
    val stepsScore: Score,
    val restingHeartRateScore: Score,
    var fromCache: Boolean = false
)
