package com.zallatra.domain.mealcollection.repository

import com.zallatra.domain.mealcollection.model.MealCollectionMetricsData

/**
 * Interface to handle preferences data related to Meal collection in the application
 */
interface MealCollectionPreference {
    /**
     * The given list is the full set of logged items to store, not a single item.
     */
    suspend fun updateMealCollectionLoggedItems(mealCollectionLoggedList: List<MealCollectionMetricsData>)
    suspend fun getMealCollectionLoggedItems(): List<MealCollectionMetricsData>
}
