/*
 * Holds one optional action-card reading: text value, blood pressure, glucose or ketone.
 */
package com.brabenex.network.request

data class  ActionCardRequest(
        var value: String? = null,
        var diastolic: Long? = null,
        var systolic : Long? = null,
        var glucose  : Long? = null,
        var ketone   : Double? = null
)
