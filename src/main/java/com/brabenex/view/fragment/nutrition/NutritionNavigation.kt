/*
 * Sealed navigation event whose only case carries a nullable Int foodId.
 */
package com.brabenex.view.fragment.nutrition

sealed class NutritionNavigation {
    data class GoToRecipeDetailsScreen(val foodId: Int?) : NutritionNavigation()
}
