package com.brabenex.network.response

import com.google.gson.annotations.SerializedName

/**
 * One symptom of the daily self report. answerType picks how it is answered ("HML", "HML_TEXT",
 * "STAR", "TEXT"); value holds a level or rating, textValue a written answer. The server names the
 * fields in camel case, as the other task models do.
 */
data class SelfReport(
    val id: Long?,
    val type: String,
    val status: String?,
    val sequence: Int?,
    val text: String?,
    val description: String,
    @SerializedName("answerType")
    val answerType: String?,
    val choices: List<String>?,
    var value: Int?,
    @SerializedName("textValue")
    var textValue: String?,
    @SerializedName("choiceList")
    val choiceList: List<String>?,
)
