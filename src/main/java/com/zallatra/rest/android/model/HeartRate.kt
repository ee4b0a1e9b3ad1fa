/*
 * Holds one heart-rate reading and its timestamp, both nullable and read through Gson.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.SerializedName

data class HeartRate(
    @SerializedName("heartRate") val heartRate: Int?,
    @SerializedName("timestamp") val timestamp: Long?
)
