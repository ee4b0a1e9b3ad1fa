/*
 * Carries one metric reading with its unit; metric and value are mutable.
 */
package com.zallatra.domain.vitals.model

data class ValiadteVitalsDTO(
    var metric: String,
    var value: Double,
    val unit: String
)
