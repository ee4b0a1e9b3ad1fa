package com.brabenex.network.response

/**
 * One symptom of the daily self report. answerType picks how it is answered ("HML", "HML_TEXT",
 * "STAR", "TEXT"); value holds a level or rating, textValue a written answer.
 */
data class SelfReport(
    val id: Long?,
    val type: String,
    val status: String?,
    val sequence: Int?,
    val text: String?,
    val description: String,
    val answerType: String?,
    val choices: List<String>?,
    var value: Int?,
    var textValue: String?,
    val choiceList: List<String>?,
)
