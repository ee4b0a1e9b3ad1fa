/*
 * Pairs a date string with a total step count; neither field can be null.
 */
package com.zallatra.rest.android.model

data class RealTimeSteps(
    val date: String,
    val totalSteps: Int
)
