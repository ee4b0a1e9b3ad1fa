/*
 * Declares suspending reads for meal collections, one collection's details by id, and trendy
 * collection details, each wrapped in Outcome so callers handle success or error.
 */
package com.zallatra.domain.mealcollection.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.domain.mealcollection.model.MealCollectionDetail

/**
 * Interface to handle Meal collection related data
 */
interface MealCollectionRepository {
    suspend fun getMealCollections(): Outcome<List<MealCollectionData>>
    /**
     * Returns a list of details for the given collection id, not a single detail.
     */
    suspend fun getMealCollectionDetail(mealCollectionId: Long): Outcome<List<MealCollectionDetail>>
    suspend fun getTrendyMealCollection(): Outcome<List<MealCollectionDetail>>
}
