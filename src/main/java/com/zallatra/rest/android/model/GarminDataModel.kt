/*
 * Holds Gson-mapped sensor data from a Garmin device: lists of heart-rate and step readings, plus
 * the sensor's identifier and model name.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any JSON key that is absent is left as null.
 */
data class GarminDataModel(
    @SerializedName("heartRateList") val heartRateList: List<HeartRate>?,
    @SerializedName("sensorIdentifier") val sensorIdentifier: String?,
    @SerializedName("sensorModelName") val sensorModelName: String?,
    @SerializedName("stepList") val stepList: List<Step>?
)
