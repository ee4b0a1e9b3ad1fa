/*
 * Describes one signal's scores from JSON: timeline labels, two series of values with matching
 * empty flags, two target values, a unit, predicted flags and nested insight lists; displayData
 * and displayUnits carry no Gson annotations.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Several properties are arrays, and the generated equals and hashCode compare arrays by
 * reference, so two instances with equal contents but separate arrays are unequal; Java
 * serialization of scoreInsights also needs Insight to be Serializable.
 */
data class ScoreData(
    @Expose
    @SerializedName("signalName")
    var signalName: String,

    @Expose
    @SerializedName("scoreType")
    var scoreType: String,

    @Expose
    @SerializedName("lastestValue")
    var lastestValue: String,

    @Expose
    @SerializedName("lastestValue2")
    var lastestValue2: String,

    @Expose
    @SerializedName("timelines")
    var timelines: Array<String>,

    @Expose
    @SerializedName("scores")
    var scores: Array<Double>,

    @Expose
    @SerializedName("scores2")
    var scores2: Array<Double>,

    @Expose
    @SerializedName("emptyScores")
    var emptyScores: Array<Boolean>,

    @Expose
    @SerializedName("emptyScores2")
    var emptyScores2: Array<Boolean>,

    @Expose
    @SerializedName("targetValue")
    var targetValue: Double,

    @Expose
    @SerializedName("targetValue2")
    var targetValue2: Double,

    @Expose
    @SerializedName("scoreUnit")
    var scoreUnit: String? = "",

    @Expose
    @SerializedName("predictedScores")
    val predictedScores: List<Boolean>?,

    @Expose
    @SerializedName("scoreInsights")
    val scoreInsights: List<List<Insight>>? = null,

    @Expose
    @SerializedName("isInsightAvailable")
    var isInsightAvailable: Boolean = false,


    var displayData: String? = null,
    var displayUnits: String? = null,
) : Serializable
