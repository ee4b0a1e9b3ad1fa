/*
 * Hands a list of meal collection metrics to the preference store to be saved, the write
 * counterpart to GetMealCollectionPref's read of the same logged items.
 */
package com.zallatra.domain.mealcollection

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.mealcollection.model.MealCollectionMetricsData
import com.zallatra.domain.mealcollection.repository.MealCollectionPreference
import javax.inject.Inject

class UpdateMealCollectionsMetrics @Inject constructor(
    private val preferences: MealCollectionPreference
) : Usecase<List<MealCollectionMetricsData>, Unit> {

    override suspend fun invoke(param: List<MealCollectionMetricsData>) {
        preferences.updateMealCollectionLoggedItems(param)
    }
}
