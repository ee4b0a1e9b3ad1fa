/*
 * Handles nutrition navigation events for a NutritionFragment by logging each one. Only
 * GoToRecipeDetailsScreen also starts RecipeActivity; every other event is logged only.
 */
package com.brabenex.view.fragment

import android.content.Intent
import com.zallatra.logging.TwinLogger
import com.brabenex.view.fragment.nutrition.NutritionNavigation
import com.brabenex.view.recipe.activity.RecipeActivity
import java.io.Serializable

internal class NavigationObserver(
    private val fragment: NutritionFragment
) : (NutritionNavigation) -> Unit {
    override fun invoke(it: NutritionNavigation) {
        TwinLogger.d(NavigationEventMessage(it))

        if (it is NutritionNavigation.GoToRecipeDetailsScreen) {
            fragment.requireContext().startActivity(
                Intent(fragment.requireContext(), RecipeActivity::class.java).apply {
                    // The cast selects the Serializable overload of putExtra, and a null foodId is
                    // allowed.
                    putExtra("foodId", it.foodId as Serializable?)
                }
            )
        }

    }
}
