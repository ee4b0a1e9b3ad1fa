package com.brabenex.view.subfragments.mealcollection

import com.brabenex.nutrition.data.FoodPlanDTO

/**
 * Gets null after a swap is saved, and the food plan otherwise.
 */
interface MealCollectionDismissed {
    /**
     * Called when the meal collection is dismissed, with the chosen food plan if any
     *
     */
    fun onMealCollectionDismissed(foodPlan: List<FoodPlanDTO>?)
}
