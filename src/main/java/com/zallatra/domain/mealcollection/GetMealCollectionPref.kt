/*
 * Reads the logged meal collection metrics from the preference store and returns them directly,
 * with no flow or Outcome wrapped around the result.
 */
package com.zallatra.domain.mealcollection

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.mealcollection.model.MealCollectionMetricsData
import com.zallatra.domain.mealcollection.repository.MealCollectionPreference
import javax.inject.Inject

class GetMealCollectionPref @Inject constructor(
    private val preferences: MealCollectionPreference
) : Usecase<Unit, List<MealCollectionMetricsData>> {

    /**
     * Takes Unit because the lookup needs no input.
     */
    override suspend fun invoke(param: Unit): List<MealCollectionMetricsData> {
        return preferences.getMealCollectionLoggedItems()
    }
}
