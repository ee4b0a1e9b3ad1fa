/*
 * Holds one dated score record with stage details; unlike Medicine, its score is a Double, its
 * value is non-null, and it has no per-drug amounts.
 */
package com.zallatra.domain.scores.healthscore.model

data class MedicineScore(val date:String,
                         val phaseName:String?,
                         val score: Double?,
                         val stageId: Int?,
                         val stageNumber: Int,
                         val type: String,
                         val value: Double,
                         val color: String = "",
                         val display: String = "")
