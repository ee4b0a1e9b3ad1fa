/*
 * Opens the recipes screen, switches to its Ingredients tab and checks the food-group headings. It
 * then opens Key Replacements and expects exactly White rice followed by Brown rice. Both
 * fragments are located with find, which searches the activity's fragments at any depth.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.recipe.fragment.KeyReplacementsFragment
import com.brabenex.recipe.fragment.RecommendationsFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.openRecipes
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The recipes screen's ingredients list the member's food groups; its key replacements pair each red food with better ones. */
@RunWith(TwinTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecommendationsTest {

    @Test
    fun `ingredients list the food groups and the key replacements`() {
        val recipes = openRecipes()
        settle({ recipes.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 })
        val tabs = recipes.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Ingredients" }.select()
        settle({ texts(recipes.find<RecommendationsFragment>()?.view).contains("Key Replacements") })
        val ingredients = recipes.find<RecommendationsFragment>()!!.requireView()
        assertTrue(texts(ingredients).toString(), texts(ingredients).containsAll(listOf("Twin Ingredients", "Vegetables", "Legumes", "Twin Key Replacements", "Must Not Eat Foods")))

        (withText(ingredients, "Key Replacements")!!.parent as View).performClick()
        settle({ texts(recipes.find<KeyReplacementsFragment>()?.view).contains("Brown rice") })
        // The whole list is compared, so any extra text in the fragment, such as a heading, would
        // fail it.
        assertTrue(texts(recipes.find<KeyReplacementsFragment>()?.view).toString(),
            texts(recipes.find<KeyReplacementsFragment>()?.view) == listOf("White rice", "Brown rice"))
    }
}
