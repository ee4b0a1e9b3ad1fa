/*
 * Bundles six required ScoreDTO values into one progress holder; none may be null.
 */
package com.zallatra.rest.android.model.healthscore

data class ProgressDTO(
    val cgmScore: ScoreDTO,
    val ketonesScore: ScoreDTO,
    val weightScore: ScoreDTO,
    val bloodPressureScore: ScoreDTO,
    val stepsScore: ScoreDTO,
    val restingHeartRateScore: ScoreDTO,
)
