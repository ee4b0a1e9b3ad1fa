/*
 * Fetches supplement lists and sends status updates through the API service, turning each call
 * into a flow that emits one Outcome and then completes. Both public methods follow the same path:
 * run the blocking Retrofit call on the IO context, emit Success with the response body, emit a
 * connection error when the body is null, and otherwise map any thrown exception to a readable
 * message through getExceptionMessage.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.supplement.exception.SupplementFailure
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.SupplementResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.HttpException

class SupplementsRepo @Inject constructor(
    private val apiService: ITwinApiService,
    private val contextFacade: CoroutinesContextFacade
) : SupplementsRepository {

    override suspend fun getSupplements(
        type: String
    ): Flow<Outcome<List<SupplementResponse>>> {
        // The channelFlow body runs once per collection, so each collector triggers its own
        // request and receives exactly one Outcome.
        return channelFlow {
            withContext(contextFacade.io) {
                try {
                    // execute() blocks the calling thread, which is why it runs inside the IO
                    // context rather than on the collector's dispatcher.
                    val suppResponse = apiService.getSupplements(type).execute()
                    // Retrofit leaves body() null for non-success status codes, so a server error
                    // response ends up here as a NetworkConnection failure.
                    if (suppResponse.body() != null) {
                        send(Outcome.Success(suppResponse.body()!!))
                    } else {
                        send(Outcome.Error("Network not available", Failure.NetworkConnection()))
                    }
                } catch (e: Exception) {
                    val msg = getExceptionMessage(e)
                    send(
                        Outcome.Error(
                            msg, SupplementFailure.GeneralSupplementFailure(
                                "Failed to login: ${e.message}"
                            )
                        )
                    )
                }
            }
        }.flowOn(contextFacade.io)
    }

    override suspend fun updateSupplement(
        id: String,
        status: String,
        supplementId: String?,
        notes: String?
    ): Flow<Outcome<String>> {
        return channelFlow {
            withContext(contextFacade.io) {
                try {
                    // The status string is sent as a raw text/plain request body rather than JSON.
                    val requestBody: RequestBody =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), status)
                    val suppResponse =
                        apiService.updateSupplement(id, requestBody, supplementId, notes)
                            .execute()
                    if (suppResponse.body() != null) {
                        send(Outcome.Success(suppResponse.body()!!))
                    } else {
                        send(Outcome.Error("Network not available", Failure.NetworkConnection()))
                    }
                } catch (e: Exception) {
                    val msg = getExceptionMessage(e)
                    send(
                        Outcome.Error(
                            msg, SupplementFailure.GeneralSupplementFailure(
                                "Failed to login: ${e.message}"
                            )
                        )
                    )
                }
            }
        }.flowOn(contextFacade.io)
    }

    /**
     * Turns an exception into the message shown to callers. For an HttpException whose error body
     * is {"message":"Invalid id"}, the result is "Invalid id". If that error body is missing, a
     * fixed fallback is used. I/O errors and all other exceptions get their own fixed texts.
     */
    private fun getExceptionMessage(exception: Exception): String {
        return when (exception) {
            is HttpException -> {
                val responseBody = exception.response()?.errorBody()
                if (responseBody != null) {
                    val jsonObject = JSONObject(responseBody.string())
                    jsonObject.getString("message")
                } else {
                    "Failed to get client info"
                }
            }
            is IOException -> "Network not available"
            else -> "Server is not responding"
        }
    }
}
