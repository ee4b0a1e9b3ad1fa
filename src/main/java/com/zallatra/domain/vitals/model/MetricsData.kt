/*
 * Groups the required metric descriptions for waist circumference, weight and height.
 */
package com.zallatra.domain.vitals.model

data class MetricsData(
    val waistCircumference: MetricsDTO,
    val weight: MetricsDTO,
    val height: MetricsDTO
)
