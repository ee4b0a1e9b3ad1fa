/*
 * Declares the suspend read operations for score, medicine and petal data, which callers collect
 * as Flows of Outcome from whatever implementation is injected.
 */
package com.zallatra.domain.scores.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.domain.scores.healthscore.model.MedicineScore
import com.zallatra.domain.scores.model.ProgressScores
import com.zallatra.domain.scores.model.UnitData

import kotlinx.coroutines.flow.Flow

/**
 * Every call except getUnits reports failure as an Outcome inside a Flow; getUnits returns
 * UnitData directly, or null when it can't be read.
 */
interface ScoresRepository {
    /**
     * All three filters are nullable, so each implementation has to decide what a missing score
     * type, period or point count means.
     */
    suspend fun getProgressScores(scoreType: String?,period: String?,dataPoints:Int?): Flow<Outcome<ProgressScores>>
    suspend fun getLatestMedicine(clientId: Int, type: String): Flow<Outcome<MedicineScore>>
    /**
     * Results come grouped, with each DiabetesPredictor key mapping to its own list of Medicine
     * entries for the given dates and frequency.
     */
    suspend fun getMedicineHistory(clientId: Int, endDate: String, frequency: String, startDate: String): Flow<Outcome<Map<DiabetesPredictor,List<Medicine>>>>
    suspend fun getPetalParams(type: String): Flow<Outcome<List<String>>>
    suspend fun getPetalDetails(clientId: Int, type: String): Flow<Outcome<List<Medicine>>>
    suspend fun getPetalPropertyDetails(clientId: Int, type: String,region:String): Flow<Outcome<List<Medicine>>>
    suspend fun getUnits(): UnitData?
}
