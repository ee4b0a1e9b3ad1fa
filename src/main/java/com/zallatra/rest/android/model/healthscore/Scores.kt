/*
 * Gson maps JSON keys such as "DIABETES" or "TRIGLYCERIDES_HDL" onto nullable lists of
 * ClientHealthScoreItemDTO, one list per score category, and a key absent from the response leaves
 * that property null.
 */
package com.zallatra.rest.android.model.healthscore

import com.google.gson.annotations.SerializedName

data class Scores(
    @SerializedName("ALT")
    val alt: List<ClientHealthScoreItemDTO>?,
    @SerializedName("DIABETES")
    val diabetes: List<ClientHealthScoreItemDTO>?,
    @SerializedName("DIABETES_MEDICINE")
    val diabetesMedicine: List<ClientHealthScoreItemDTO>?,
    @SerializedName("EA1C")
    val ea1c: List<ClientHealthScoreItemDTO>?,
    @SerializedName("HOMA2B")
    val homa2b: List<ClientHealthScoreItemDTO>?,
    @SerializedName("TRIGLYCERIDES_HDL")
    val triglyceridesHLD: List<ClientHealthScoreItemDTO>?
)
