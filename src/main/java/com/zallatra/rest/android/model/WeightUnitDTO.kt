/*
 * Pairs a display unit and value with a local unit and value; the mutable fields default to null
 * so the object can be built empty and filled later.
 */
package com.zallatra.rest.android.model

data class WeightUnitDTO(
    var displayUnit: String? =null,
    var displayValue: Double? =null,
    var localUnit: String? =null,
    var localValue: Double? =null
)
