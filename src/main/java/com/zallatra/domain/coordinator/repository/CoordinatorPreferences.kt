/*
 * Declares storage for a PersonalCoordinatorDetails value, with a suspending setter, a
 * non-suspending nullable getter and a clear operation.
 */
package com.zallatra.domain.coordinator.repository

import com.zallatra.domain.coordinator.models.PersonalCoordinatorDetails

interface CoordinatorPreferences {
    suspend fun setCoordinatorDetails(coordinatorDetails: PersonalCoordinatorDetails)

    fun getCoordinatorDetails(): PersonalCoordinatorDetails?

    fun clearKey()
}
