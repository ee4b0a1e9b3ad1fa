/*
 * Holds one dated medicine record with its stage and score; the display fields default to empty
 * strings and the per-drug amounts to zero.
 */
package com.zallatra.domain.scores.healthscore.model

data class Medicine (
    val date:String,
    val phaseName:String?,
    val score: Float?,
    val stageId: Int?,
    val stageNumber: Int,
    val type: String,
    val value: Double?,
    val color: String = "",
    val display: String = "",
    val insulinUnit: Double = 0.0,
    val metformin: Double = 0.0,
    val januvia:Double = 0.0,
    val alogliptin: Double = 0.0,
        )
