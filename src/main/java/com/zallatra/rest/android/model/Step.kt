/*
 * Holds a step count measured between a start and an end timestamp. The Gson annotations fix the
 * JSON keys, and every field is nullable.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.SerializedName

data class Step(
    @SerializedName("endTimestamp")
    val endTimestamp: Long?,
    @SerializedName("startTimestamp")
    val startTimestamp: Long?,
    @SerializedName("stepCount")
    val stepCount: Long?
)
