/*
 * Pairs a displayed value and unit with an optional local value, local unit and list of unit
 * names.
 */
package com.zallatra.domain.vitals.model

data class VitalsUnitDTO(
   val displayValue: Double,
   val displayUnit: String,
   var localValue: Double?,
   var localUnit: String?,
   var units: ArrayList<String>
)
