/*
 * Wraps blocking Retrofit calls to the preference endpoints of ITwinApiService in cold flows that
 * each emit a single Outcome. Every public method runs the same steps inside channelFlow:
 * execute() the call, turn a non-2xx status into HttpException, then send Success with the body,
 * or an Error with Failure.NetworkConnection when the body is null. Any exception is caught and
 * sent as an Error carrying GeneralPreferenceFailure, with its user-facing text built by
 * getExceptionMessage. flowOn(contextFacade.io) keeps the blocking execute() off the collector's
 * context. Each collection sends a fresh request, and no state is shared between calls beyond the
 * two injected dependencies.
 */
package com.brabenex.network.repos

import com.google.gson.Gson
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.preference.PreferenceFailure
import com.brabenex.network.ITwinApiService
import com.brabenex.network.request.PreferanceAnswerRequest
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.network.response.QuestionAnswerDTO
import com.brabenex.network.response.QuestionDTO
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds only the injected service and dispatcher facade, so one instance can serve any number of
 * concurrent collections.
 */
class FoodPreferenceRepo @Inject constructor(
    private val apiService: ITwinApiService,
    private val contextFacade: CoroutinesContextFacade
) : FoodPreferenceRepository {

    /**
     * Unlike the other methods, this one reads the raw body text and parses it with Gson itself,
     * so the body is never converted to QuestionDTO before this point.
     */
    override suspend fun getQuestion(
        clientId: String, category: String
    ): Flow<Outcome<QuestionDTO>> = channelFlow {
        try {
            val response = apiService.getQuestions(clientId, category).execute()
            // The status is checked before the body is touched, so the error body of a failed
            // response is left unread for getExceptionMessage.
            if (!response.isSuccessful) throw HttpException(response)
            val responseBody = response.body()
            // ResponseBody.string() consumes the body stream, so the body can be read only once.
            val jsonResponse = responseBody?.string()

            // A missing body fails here and is reported through the catch block
            if (jsonResponse?.isNotEmpty()!!) {
                val gson = Gson()
                // If Gson yields null, for example for the literal body "null", nothing is sent
                // and the flow completes without emitting. Malformed JSON throws a parse exception
                // and ends in the catch block instead.
                val questinDTO: QuestionDTO? = gson.fromJson(jsonResponse, QuestionDTO::class.java)

                questinDTO?.let {
                    send(Outcome.Success(it))
                }
            } else {

                // An empty body on a successful status is reported as a connection failure with an
                // empty message.
                send(Outcome.Error("" , Failure.NetworkConnection()))
            }


        } catch (e: Exception) {
            // This handler also receives the NullPointerException for a missing body and any Gson
            // parse error. Neither is an HttpException or IOException, so both get the message
            // "Server is not responding".
            val msg = getExceptionMessage(e)
            send(Outcome.Error(msg, PreferenceFailure.GeneralPreferenceFailure("Failed to get question: ${e.message}")))
        }
    }.flowOn(contextFacade.io)

    /**
     * The service returns an already converted list here. A null body, which Retrofit gives for
     * 204 or 205 responses, is reported as "Network not available" even though the request
     * succeeded.
     */
    override suspend fun getQuestionAnswer(
        clientId: String, category: String
    ): Flow<Outcome<List<QuestionAnswerDTO>>> =
        channelFlow {
            try {
                val response =
                    apiService.getQuestionAnswer(clientId, category).execute()
                if (!response.isSuccessful) throw HttpException(response)
                // execute() returns normally for non-2xx responses, so an HTTP error status is
                // thrown as HttpException here and reported through the catch block. The same
                // holds for every call below.
                response.body()?.let {
                    send(Outcome.Success(it))
                } ?: send(
                    Outcome.Error(
                        "Network not available",
                        Failure.NetworkConnection()
                    )
                )
            } catch (e: Exception) {
                val msg = getExceptionMessage(e)
                send(
                    Outcome.Error(
                        msg,
                        PreferenceFailure.GeneralPreferenceFailure("Failed to get history: ${e.message}")
                    )
                )
            }
        }.flowOn(contextFacade.io)

    /**
     * The ResponseBody is passed to the collector unread, so reading and closing it is left to
     * whoever collects this flow.
     */
    override suspend fun deletePrefrenace(
        clientId: String, category: String
    ): Flow<Outcome<ResponseBody>> = channelFlow {
        try {
            val response =
                apiService.preferenceDelete(clientId, category).execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(Outcome.Error(msg, PreferenceFailure.GeneralPreferenceFailure("Failed to delete: ${e.message}")))
        }
    }.flowOn(contextFacade.io)


    /**
     * Sends the answer request as given. As with delete, success carries the unread ResponseBody.
     */
    override suspend fun postAnswer(
        clientId: String, questionId: String, preferenceAnswer: PreferanceAnswerRequest
    ): Flow<Outcome<ResponseBody>> = channelFlow {
        try {
            val response =
                apiService.postAnswer(clientId, questionId, preferenceAnswer)
                    .execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(
                Outcome.Error(
                    msg,
                    PreferenceFailure.GeneralPreferenceFailure("Failed to post answer: ${e.message}")
                )
            )
        }
    }.flowOn(contextFacade.io)

    /**
     * Same flow as postAnswer but with no request body. Only the client and question ids identify
     * what is skipped.
     */
    override suspend fun skipAnswer(
        clientId: String, questionId: String
    ): Flow<Outcome<ResponseBody>> = channelFlow {
        try {
            val response =
                apiService.skipAnswer(clientId, questionId).execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(
                Outcome.Error(
                    msg,
                    PreferenceFailure.GeneralPreferenceFailure("Failed to skip answer: ${e.message}")
                )
            )
        }
    }.flowOn(contextFacade.io)

    /**
     * The next question is looked up by choiceId rather than by category. The service converts it
     * straight to QuestionDTO, unlike the Gson path in getQuestion.
     */
    override suspend fun getBranchingQuestion(
        clientId: String, choiceId: String
    ): Flow<Outcome<QuestionDTO>> = channelFlow {
        try {
            val response =
                apiService.getBranchingQuestion(clientId, choiceId).execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(
                Outcome.Error(
                    msg,
                    PreferenceFailure.GeneralPreferenceFailure("Failed to get question: ${e.message}")
                )
            )
        }
    }.flowOn(contextFacade.io)

    /**
     * url is handed to the service unchanged along with the ids, so the endpoint hit depends on
     * the caller's value.
     */
    override suspend fun postCustomAnswer(
        url: String,
        clientId: String,
        questionId: String,
        preferenceAnswer: PreferanceAnswerRequest
    ): Flow<Outcome<ResponseBody>> = channelFlow {
        try {
            val response =
                apiService.postCustomChoices(url, clientId, questionId, preferenceAnswer)
                    .execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(
                Outcome.Error(
                    msg,
                    PreferenceFailure.GeneralPreferenceFailure("Failed to post answer: ${e.message}")
                )
            )
        }
    }.flowOn(contextFacade.io)

    override suspend fun getCustomChoices(
        url: String,
        clientId: String,
        questionId: Int
    ): Flow<Outcome<List<FoodCustomChoice>>> = channelFlow {
        try {
            // questionId is taken as Int but passed to the service as text, for example 42 becomes
            // "42".
            val response =
                apiService.getCustomChoices(url, clientId, questionId.toString())
                    .execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(
                Outcome.Error(
                    msg,
                    PreferenceFailure.GeneralPreferenceFailure("Failed to get choices: ${e.message}")
                )
            )
        }
    }.flowOn(contextFacade.io)

    /**
     * The parameter order differs from the service call below, which receives prefType before
     * questionId.
     */
    override suspend fun getPreviousQuestion(
        clientId: String,
        questionId: Int,
        prefType: String
    ): Flow<Outcome<QuestionDTO>> = channelFlow {
        try {
            val response =
                apiService.getPreviousQuestion(clientId, prefType, questionId).execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.let {
                send(Outcome.Success(it))
            } ?: send(
                Outcome.Error(
                    "Network not available",
                    Failure.NetworkConnection()
                )
            )
        } catch (e: Exception) {
            val msg = getExceptionMessage(e)
            send(Outcome.Error(msg, PreferenceFailure.GeneralPreferenceFailure("Failed to get previous question: ${e.message}")))
        }
    }.flowOn(contextFacade.io)


    /**
     * Maps an exception to the message placed in Outcome.Error. An HttpException with an error
     * body yields that body's JSON "message" field. An HttpException without one yields a fixed
     * fallback, any IOException (connection failures, timeouts) yields "Network not available",
     * and anything else yields "Server is not responding". For example, a 404 whose body is
     * {"message":"No question"} makes getQuestion send Error("No question",
     * GeneralPreferenceFailure("Failed to get question: HTTP 404 …")), where the second text comes
     * from HttpException's own message.
     */
    private fun getExceptionMessage(e: Exception): String {
        val err = when (e) {
            is HttpException -> {
                // errorBody() is consumed by string() below, so it cannot be read again from this
                // exception afterwards.
                val error = e.response()?.errorBody()
                if (error != null) {
                    val jsonObject = JSONObject(error.string())
                    jsonObject.getString("message")
                } else {
                    "Failed to get client info"
                }
            }
            is IOException -> "Network not available"
            else -> "Server is not responding"
        }
        return err
    }
}
