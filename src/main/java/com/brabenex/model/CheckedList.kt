/*
 * Holds a food id together with its meal type and day index.
 */
package com.brabenex.model

data class CheckedList(
        val foodId:Long,
        val mealType:String,
        val dayIndex:Int
)
