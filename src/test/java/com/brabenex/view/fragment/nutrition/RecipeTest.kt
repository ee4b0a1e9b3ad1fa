/*
 * Opens Idli from the recipes list and checks its tab titles, its three steps and its ingredient
 * quantities. It then marks Idli a favourite and rates it 4 in the Rating tab. ratings() filters
 * what stubs/backend stores under "ratings" down to the entries for food 3001, so the favourite
 * flag and the rating are both checked against that same set after each server write.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.nutrition.NutritionScreens.EMAIL
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.openRecipes
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.recipe.activity.RecipeActivity
import com.brabenex.view.recipe.fragment.IngredientFragment
import com.brabenex.view.recipe.fragment.RatingFragment
import com.brabenex.view.recipe.fragment.StepFragment
import com.google.android.material.tabs.TabLayout
import com.zallatra.android.design.widget.SvgRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A recipe opened from the list shows its details, steps and ingredients; it is marked a favourite and rated. */
@RunWith(TwinTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeTest {

    @Test
    fun `a recipe is opened, made a favourite and rated`() {
        val recipes = openRecipes()
        settle({ withText(recipes.findViewById(R.id.rvParent), "Idli") != null })
        val list = recipes.findViewById<View>(R.id.rvParent)
        (withText(list, "Idli")!!.parent as View).performClick()
        val recipe = follow(recipes, RecipeActivity::class.java)
        settle({ recipe.findViewById<TextView>(R.id.recipeTitletv).text.toString() == "Idli" })
        val tabs = recipe.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs are read by index 0 to 2; the later selects of tab 1 (Ingredients) and tab 2
        // (Rating) rely on this order.
        assertEquals(listOf("Steps", "Ingredients", "Rating"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The recipe's steps and ingredients, in the tabs they belong to.
        settle({ texts(recipe.find<StepFragment>()?.view?.findViewById(R.id.stepRv)).contains("Soak the rice and the dal apart for four hours.") })
        // itemCount counts the adapter's steps, not the rows laid out, so all three are counted
        // even if the list would need to scroll.
        assertEquals(3, recipe.find<StepFragment>()!!.requireView().findViewById<RecyclerView>(R.id.stepRv).adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        val ingredients = { texts(recipe.find<IngredientFragment>()?.view?.findViewById(R.id.ingredientrv)) }
        settle({ ingredients().contains("Urad dal") })
        // Each quantity shows as a decimal followed by the unit, for example 0.5 cup for Urad dal
        // and 1.0 teaspoon for Salt.
        assertTrue(ingredients().toString(), ingredients().containsAll(listOf("Idli rice", "2.0 cup", "Urad dal", "0.5 cup", "Salt", "1.0 teaspoon")))

        recipe.findViewById<View>(R.id.favouriteLL).performClick()
        // The favourite is awaited in stubs/backend before the rating is given, so the final check
        // finds both among food 3001's entries.
        settle({ ratings().contains("\"favorite\":true") })
        tabs.getTabAt(2)!!.select()
        settle({ recipe.find<RatingFragment>()?.view?.isShown == true })
        val rating = recipe.find<RatingFragment>()!!.requireView()
        // The rating is set on the bar and sent by ratingSubmitbtn; the wait then looks for
        // foodRating 4.0 in the stored JSON.
        rating.findViewById<SvgRatingBar>(R.id.ratingBar).rating = 4f
        rating.findViewById<View>(R.id.ratingSubmitbtn).performClick()
        settle({ ratings().contains("\"foodRating\":4.0") })
        assertTrue(ratings(), ratings().contains("\"favorite\":true") && ratings().contains("\"foodRating\":4.0"))
    }

    /** What stubs/backend holds of the member's rating of Idli (food 3001). */
    private fun ratings() = TwinTestRunner.backend.stored(EMAIL, "ratings").let { all ->
        com.google.gson.JsonParser.parseString(all).asJsonArray.filter { it.asJsonObject["foodId"].asLong == 3001L }.toString()
    }
}
