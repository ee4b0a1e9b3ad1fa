/*
 * Declares a suspending setter and a nullable getter for coach details, plus clearKey.
 */
package com.zallatra.domain.coach.repository

import com.zallatra.domain.coach.models.CoachDetails

interface CoachPreferences {
    suspend fun setCoachDetails(coachDetails: CoachDetails)

    fun getCoachDetails(): CoachDetails?

    fun clearKey()
}
