package com.brabenex.nutrition.database

import androidx.room.Entity

/**
 * The impact score of one meal type on one date, with the ids of the foods it was scored for.
 * Room stores foods through the List<String> type converter.
 */
@Entity(tableName = "nutritionImpact", primaryKeys = ["date", "mealType"])
class NutritionImpact {
    var date: String = ""
    var mealType: String = ""
    var score: Int = 0
    var foods: MutableList<String> = arrayListOf()
}
