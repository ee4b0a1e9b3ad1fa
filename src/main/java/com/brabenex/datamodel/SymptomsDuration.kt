/*
 * Pairs an integer issue and optional duration text with a mutable checked flag.
 */
package com.brabenex.datamodel

data class SymptomsDuration(
        val issue: Int,
        val duration: String?,
        var isChecked: Boolean
)
