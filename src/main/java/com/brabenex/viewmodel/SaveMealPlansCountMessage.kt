package com.brabenex.viewmodel

import com.brabenex.nutrition.data.FoodPlanDTO

/**
 *  Used in [NutritionViewModel]
 *  To log meal plans count
 */
class SaveMealPlansCountMessage(
        private val foodList: List<FoodPlanDTO>
) : () -> String {
    override fun invoke(): String {
        // Logs only the list size; an empty list logs "Count:0".
        return "Save meal plans, Count:${foodList.size}"
    }
}
