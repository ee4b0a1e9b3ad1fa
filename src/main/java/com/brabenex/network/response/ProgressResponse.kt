/*
 * Groups the six ScoreData results of one progress response under their JSON keys. Each property
 * is non-null in Kotlin, yet Gson can still leave one null when its key is absent.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgressResponse(
    @SerializedName("cgmScore")
    @Expose
    var cgmScore: ScoreData,
    @SerializedName("ketonesScore")
    @Expose
    var ketonesScore: ScoreData,
    @SerializedName("weightScore")
    @Expose
    var weightScore: ScoreData,
    @SerializedName("bloodPressureScore")
    @Expose
    var bloodPressureScore: ScoreData,
    @SerializedName("stepsScore")
    @Expose
    var stepsScore: ScoreData,
    @SerializedName("restingHeartRateScore")
    @Expose
    var restingHeartRateScore: ScoreData
)
