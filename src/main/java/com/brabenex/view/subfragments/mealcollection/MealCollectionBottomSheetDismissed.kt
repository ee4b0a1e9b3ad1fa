package com.brabenex.view.subfragments.mealcollection

import com.brabenex.nutrition.data.FoodPlanDTO

/**
 * Implementers must accept null, meaning no plan was chosen.
 */
interface MealCollectionBottomSheetDismissed {
    /**
     * Called when the meal collection sheet is dismissed, with the chosen food plan if any
     *
     */
    fun onMealCollectionSheetDismissed(foodPlan: List<FoodPlanDTO>?)
}
