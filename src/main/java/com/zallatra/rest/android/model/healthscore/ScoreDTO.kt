/*
 * Groups one signal's timeline labels with two score series, each with its own latest value,
 * target and list of empty-entry flags; scoreUnit defaults to empty.
 */
package com.zallatra.rest.android.model.healthscore

data class ScoreDTO(
    val signalName: String,
    val scoreType: String,
    val latestValue: String,
    val latestValue2: String,
    val timeline: List<String>,
    val scores: List<Double>,
    val scores2: List<Double>,
    val emptyScores:List<Boolean>,
    val emptyScores2:List<Boolean>,
    val targetValue: Double,
    val targetValue2: Double,
    val scoreUnit:String?=""
)
