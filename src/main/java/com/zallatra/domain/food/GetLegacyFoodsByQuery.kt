/*
 * Forwards a raw search term to FoodRepository's older search call and returns its Outcome
 * unchanged; the wrapped list may be null, and no query-length check happens here.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.FoodBase
import com.zallatra.domain.food.repository.FoodRepository

import javax.inject.Inject

class GetLegacyFoodsByQuery @Inject constructor(private val foodRepository: FoodRepository) : Usecase<String, Outcome<List<FoodBase>?>> {
    override suspend fun invoke(param: String): Outcome<List<FoodBase>?> {
        return foodRepository.getFoodsBySearchTermOld(param)
    }
}
