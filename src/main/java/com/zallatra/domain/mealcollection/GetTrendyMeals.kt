/*
 * Exposes the repository's trendy meal collections, typed as collection details, as a cold flow
 * that emits a single Outcome and then closes.
 */
package com.zallatra.domain.mealcollection

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.model.MealCollectionDetail
import com.zallatra.domain.mealcollection.repository.MealCollectionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetTrendyMeals @Inject constructor(
    private val repository: MealCollectionRepository
) : Usecase<Unit, Flow<Outcome<List<MealCollectionDetail>>>> {
    override suspend operator fun invoke(param: Unit): Flow<Outcome<List<MealCollectionDetail>>> =
        channelFlow {
            // send suspends until the collector takes the value, and the flow ends once this block
            // returns.
            send(repository.getTrendyMealCollection())
        }
}
