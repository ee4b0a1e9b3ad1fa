package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.FoodResults
import com.zallatra.domain.food.model.SearchFoodData
import com.zallatra.domain.food.repository.FoodRepository

import javax.inject.Inject

/**
 * Based on the user search input, it will fetch all the matching foods for that input query
 */
class GetFoodsByQuery @Inject constructor(private val foodRepository: FoodRepository) : Usecase<SearchFoodData, Outcome<FoodResults>>{
    override suspend fun invoke(param: SearchFoodData): Outcome<FoodResults> {
        // Query, page and size are passed through unchecked, and query length is not checked here
        // but in CheckQueryLength.
        return foodRepository.getFoodsBySearchTerm(param.query, param.page, param.size)
    }
}
