/*
 * Fetches one food by UPC from FoodRepository and wraps the single Outcome in a Flow.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.FoodBase
import com.zallatra.domain.food.repository.FoodRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetFoodByUPC @Inject constructor(private val foodRepository: FoodRepository) : Usecase<String, Flow<Outcome<FoodBase>>> {
    override suspend fun invoke(param: String): Flow<Outcome<FoodBase>> {
        return channelFlow {
           // Runs the lookup on each collection, then completes after this one emission.
           send(foodRepository.getFoodByUPC(param))
        }
    }
}
