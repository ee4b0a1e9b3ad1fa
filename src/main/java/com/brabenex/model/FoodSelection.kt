/*
 * Records a chosen food by id and label, with its meal type.
 */
package com.brabenex.model

data class FoodSelection(
    var foodId: Long,
    var foodLabel: String,
    var mealType: String
)
