/*
 * One metric's name, display text and range, all optional, defaulting null.
 */
package com.zallatra.domain.vitals.model

data class MetricsDTO(
    val name: String? = null,
    val display: String? = null,
    val extremeRange: ExtremeRangeDTO? = null
)
