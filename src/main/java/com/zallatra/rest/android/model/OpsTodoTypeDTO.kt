package com.zallatra.rest.android.model

/**
 * sequenceNumber can be null, so any ordering by it must handle missing values.
 */
data class OpsTodoTypeDTO(
    val sequenceNumber: Int?,
    val stepType: String,
    val display: String,
    val ratingRequired: Boolean,
    val actors: List<String>
)
