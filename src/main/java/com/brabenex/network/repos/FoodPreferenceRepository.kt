/*
 * Declares the suspend calls for a food-preference questionnaire, each scoped by clientId. Each
 * call returns a Flow of Outcome, so implementations can report success or failure as emitted
 * values instead of throwing. Questions are fetched by category, by a chosen answer's id for
 * branching, or by going back from a numeric question id. Answers are posted, posted as custom,
 * skipped, or deleted per category.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.model.Outcome
import com.brabenex.network.request.PreferanceAnswerRequest
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.network.response.QuestionAnswerDTO
import com.brabenex.network.response.QuestionDTO
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface FoodPreferenceRepository {


    suspend fun getQuestion(
        clientId: String,
        category: String
    ): Flow<Outcome<QuestionDTO>>

    suspend fun getBranchingQuestion(
        clientId: String,
        choiceId: String
    ): Flow<Outcome<QuestionDTO>>


    /**
     * Takes a full url, unlike getQuestion, so the caller supplies the endpoint used for custom
     * choices.
     */
    suspend fun getCustomChoices(
        url: String,
        clientId: String,
        questionId: Int
    ): Flow<Outcome<List<FoodCustomChoice>>>

    suspend fun getQuestionAnswer(
        clientId: String,
        category: String
    ): Flow<Outcome<List<QuestionAnswerDTO>>>


    suspend fun postAnswer(
        clientId: String,
        questionId: String,
        preferenceAnswer: PreferanceAnswerRequest
    ): Flow<Outcome<ResponseBody>>


    suspend fun postCustomAnswer(
        url: String,
        clientId: String,
        questionId: String,
        preferenceAnswer: PreferanceAnswerRequest
    ): Flow<Outcome<ResponseBody>>


    suspend fun skipAnswer(clientId: String, questionId: String): Flow<Outcome<ResponseBody>>

    suspend fun getPreviousQuestion(
            clientId: String,
            questionId: Int,
            prefType: String
    ): Flow<Outcome<QuestionDTO>>


    suspend fun deletePrefrenace(
        clientId: String,
        category: String
    ): Flow<Outcome<ResponseBody>>

}
