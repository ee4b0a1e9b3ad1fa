/*
 * Exposes the full list of meal collections from the repository as a cold flow that emits one
 * Outcome and then closes.
 */
package com.zallatra.domain.mealcollection

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.domain.mealcollection.repository.MealCollectionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetMealCollections @Inject constructor(
    private val repository: MealCollectionRepository
) : Usecase<Unit, Flow<Outcome<List<MealCollectionData>>>> {
    override suspend operator fun invoke(param: Unit): Flow<Outcome<List<MealCollectionData>>> =
        channelFlow {
            // The repository is queried again for each collector, since channelFlow runs this
            // block on every collect.
            send(repository.getMealCollections())
        }
}
