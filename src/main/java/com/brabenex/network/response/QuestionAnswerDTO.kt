/*
 * Holds one question and its answer as Gson reads them. Every field starts null and stays null
 * when its key is missing.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionAnswerDTO {

    @SerializedName("answer")
    @Expose
    var answer: String? = null

    @SerializedName("answerId")
    @Expose
    var answerId: Int? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives.
     */
    @SerializedName("choiceUrl")
    @Expose
    var choiceUrl: Any? = null

    @SerializedName("isCustomQuestion")
    @Expose
    var isCustomQuestion: Boolean? = null

    @SerializedName("question")
    @Expose
    var question: String? = null

    @SerializedName("questionId")
    @Expose
    var questionId: Int? = null

}
