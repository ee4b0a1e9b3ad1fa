/*
 * Wraps the repository's detail lookup for one meal collection id in a cold flow that emits a
 * single Outcome holding the list of details and then completes.
 */
package com.zallatra.domain.mealcollection

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.model.MealCollectionDetail
import com.zallatra.domain.mealcollection.repository.MealCollectionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetDetailedMealCollection @Inject constructor(
    private val repository: MealCollectionRepository
) : Usecase<Long, Flow<Outcome<List<MealCollectionDetail>>>> {
    override suspend operator fun invoke(
        mealCollectionId: Long
    ): Flow<Outcome<List<MealCollectionDetail>>> =
        channelFlow {
            // Runs for each collector, not when invoke is called.
            send(repository.getMealCollectionDetail(mealCollectionId))
        }
}
