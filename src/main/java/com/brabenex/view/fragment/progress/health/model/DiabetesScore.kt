package com.brabenex.view.fragment.progress.health.model

import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor

/**
 * Contains the Diabetes card details
 *
 * @property type Type of Diabetes predictor
 * @property min Lower limit of the chart
 * @property mid Mid limit of the chart
 * @property max Upper limit of the chart
 * @property upperMax Maximum limit value
 * @property firstDate First date of measurement
 * @property firstValue First value of measurement
 * @property currentDate Current date of measurement
 * @property currentValue Current value of measurement
 * @property score Current score
 * @property stage Current Stage of Diabetes
 */
data class DiabetesScore(
    val type: DiabetesPredictor,
    val min: Double,
    val mid: Double,
    val max: Double,
    val upperMax: Double,
    val firstDate: String,
    val firstValue: Double,
    val currentDate: String,
    val currentValue: Double,
    val score: Float,
    val stage: Int
)
