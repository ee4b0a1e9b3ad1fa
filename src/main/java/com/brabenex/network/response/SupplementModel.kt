/*
 * Pairs a nullable supplement response with a header and two false-defaulting flags.
 */
package com.brabenex.network.response

data class SupplementModel(var supplementResponse: SupplementResponse?, var showheader:Boolean = false, var header : String, var isSelected: Boolean = false)
