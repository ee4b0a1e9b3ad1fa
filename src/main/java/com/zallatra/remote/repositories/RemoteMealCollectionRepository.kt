/*
 * Fetches meal collection data from the REST client. Each method moves the client call onto the
 * facade's io context with withContext and returns the client's result unchanged. Callers get a
 * single value rather than a stream.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.model.MealCollectionDetail
import com.zallatra.domain.mealcollection.repository.MealCollectionRepository
import com.zallatra.rest.android.api.TwinRestClient
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class RemoteMealCollectionRepository @Inject constructor(
    val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade,
) : MealCollectionRepository {

    /**
     * The return type is inferred from restClient.getMealCollections(), so changing that client
     * signature changes this override's type, which must still match MealCollectionRepository.
     */
    override suspend fun getMealCollections() =
        coroutineScope {
            withContext(contextFacade.io) {
                restClient.getMealCollections()
            }
        }

    /**
     * mealCollectionId is passed on unchanged, with no check here, so the client alone decides how
     * unknown ids are handled.
     */
    override suspend fun getMealCollectionDetail(mealCollectionId: Long) =
        coroutineScope {
            withContext(contextFacade.io) {
                restClient.getMealCollectionDetails(mealCollectionId)
            }
        }

    /**
     * Unlike the other two methods, this one declares its type, so the client call must keep
     * returning exactly Outcome<List<MealCollectionDetail>>.
     */
    override suspend fun getTrendyMealCollection(): Outcome<List<MealCollectionDetail>> =
        coroutineScope {
            withContext(contextFacade.io) {
                restClient.getTrendyMealCollections()
            }
        }

}
