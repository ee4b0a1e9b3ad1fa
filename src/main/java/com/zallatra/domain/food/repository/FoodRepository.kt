/*
 * Declares suspend food lookups: recent foods for a meal type, one food by UPC, and a paged search
 * by term; each result is wrapped in Outcome.
 */
package com.zallatra.domain.food.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.FoodBase
import com.zallatra.domain.food.model.FoodResults
import com.zallatra.domain.food.model.RecentFoodBase

/**
 * Repository of the food feature to fetch food
 */
interface FoodRepository {
    suspend fun getRecentFoodsByMealType(mealType: String): Outcome<List<RecentFoodBase>>
    suspend fun getFoodByUPC(upc: String): Outcome<FoodBase>
    suspend fun getFoodsBySearchTerm(query: String, page: Int, size: Int): Outcome<FoodResults>

    /**
     * Unpaged search, kept alongside getFoodsBySearchTerm until its flag is removed.
     */
    @Deprecated("Remove when the flag should be cleaned up!")
    suspend fun getFoodsBySearchTermOld(query: String): Outcome<List<FoodBase>>
}
