/*
 * Models one question as read by Gson: its id, text, answer type, optional choices, required flag
 * and an attached answer, plus a rootQuestion flag that defaults to false and a prevQuestionId.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionDTO {

    @Expose
    @SerializedName("questionId")
    var questionId: Int? = null

    @Expose
    @SerializedName("question")
    var question: String? = null


    @Expose
    @SerializedName("answerType")
    var answerType: String? = null


    /**
     * Typed Any, so Gson fills this with a String, Double, list or map, depending on the JSON
     * value.
     */
    @Expose
    @SerializedName("answerUrl")
    var answerUrl: Any? = null

    @Expose
    @SerializedName("choiceUrl")
    var choiceUrl: Any? = null

    @Expose
    @SerializedName("choices")
    var choices: MutableList<Choice>? = null

    @Expose
    @SerializedName("required")
    var required: Boolean? = null

    @Expose
    @SerializedName("answerDTO")
    var answerDTO: AnswerDTO? = null

    @SerializedName("rootQuestion")
    var rootQuestion = false

    var prevQuestionId: Long? = null

}
