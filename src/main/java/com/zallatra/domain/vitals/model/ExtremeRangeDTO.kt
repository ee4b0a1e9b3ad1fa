/*
 * Numeric range bounds, each end flagged as inclusive or exclusive.
 */
package com.zallatra.domain.vitals.model

data class ExtremeRangeDTO(
    val min: Double,
    val max: Double,
    val minInclusive: Boolean,
    val maxInclusive: Boolean
)
