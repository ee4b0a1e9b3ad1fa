/*
 * Fetches recent foods for a meal type string via FoodRepository and returns its Outcome as is;
 * the list may be null.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecentFoodBase
import com.zallatra.domain.food.repository.FoodRepository

import javax.inject.Inject

class GetRecentFoods @Inject constructor(private val foodRepository: FoodRepository):
        Usecase<String,Outcome<List<RecentFoodBase>?>> {

    override suspend fun invoke(param: String): Outcome<List<RecentFoodBase>?> {
        // The meal type string is passed on without validation.
        return foodRepository.getRecentFoodsByMealType(param)
    }
}
