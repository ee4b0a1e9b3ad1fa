/*
 * Holds a single required scores value as the client's health-score data.
 */
package com.zallatra.rest.android.model.healthscore

data class ClientHealthScoreDTO(
    val scores: Scores,
)
