/*
 * Pairs a list of FoodNlpDTO entries with the meal type they share.
 */
package com.brabenex.model

import com.brabenex.nutrition.data.FoodNlpDTO
import java.util.ArrayList

data class FoodLogsData(
        var foodLogs: ArrayList<FoodNlpDTO>,
        var mealType: String
)
