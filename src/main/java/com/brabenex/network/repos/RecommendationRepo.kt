/*
 * Fetches twin index recommendations with one blocking Retrofit call and exposes the result as a
 * cold flow that, per collection, runs on the facade's io context and emits one Outcome: Success
 * with the body, or an Error.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.recipes.exception.RecommendationsFailure
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.RecommendationsDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import retrofit2.HttpException

class RecommendationRepo @Inject constructor(
    private val apiService: ITwinApiService,
    private val contextFacade: CoroutinesContextFacade
) : RecommendationsRepository {
    override suspend fun getTwinIndexes(): Flow<Outcome<List<RecommendationsDataModel>>> {
        return channelFlow {
            try {
                val twinCall = apiService.getTwinIndexIngredients()
                // execute() blocks the calling thread, hence the flowOn(contextFacade.io) below.
                val response = twinCall.execute()

                // body() is null for a non-2xx status, so an HTTP error response is reported here
                // as a network error.
                response.body()?.let { success ->
                    send(Outcome.Success(success))
                } ?: run {
                    send(Outcome.Error("Network not available", Failure.NetworkConnection()))
                }

            } catch (exception: Exception) {
                val message =
                    getExceptionMessage(exception)

                send(
                    Outcome.Error(
                        message,
                        RecommendationsFailure.GeneralRecommendationsFailure("Failed to get twin ingredients: ${exception.message}")
                    )
                )
            }

        }
            .flowOn(contextFacade.io)
    }

    /**
     * An HttpException yields the "message" field of its JSON error body, or a fixed text when
     * there is no error body; IO errors read as no network; anything else reads as server not
     * responding.
     */
    private fun getExceptionMessage(exception: Exception): String {
        return when (exception) {
            is HttpException -> {
                exception.response()?.errorBody()?.let {
                    JSONObject(it.string()).getString("message")
                } ?: "Failed to get client info"
            }
            is IOException -> "Network not available"
            else -> "Server is not responding"
        }
    }
}
