/*
 * Opens the recipes screen through the nutrition screen and checks three things: the lists grouped
 * by meal, the search by name, and that a meal's full recipe list keeps its count when the
 * activity is recreated. Both tests run on a fixed 411 by 891 dp screen set through the Config
 * qualifiers.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.recipe.fragment.RecipeListFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.openRecipes
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.recipe.activity.RecipeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The recipes screen lists the recipes by meal and finds one by name. */
@RunWith(TwinTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeListTest {

    @Test
    fun `recipes are listed by meal and searched`() {
        val recipes = openRecipes()
        settle({ texts(recipes.findViewById(R.id.rvParent)).containsAll(listOf("Idli", "Cauliflower rice")) })
        val list = recipes.findViewById<View>(R.id.rvParent)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("BREAKFAST", "Idli", "LUNCH", "Cauliflower rice")))

        // The search text is set directly; results appear in a separate list, rvSearchRecipe,
        // where Idli's absence shows that the filter took effect.
        recipes.findViewById<EditText>(R.id.etSearch).setText("cauli")
        val found = recipes.findViewById<View>(R.id.rvSearchRecipe)
        settle({ texts(found).contains("Cauliflower rice") })
        assertFalse(texts(found).toString(), texts(found).contains("Idli"))
    }

    @Test
    fun `a meal's whole recipe list stays when the phone turns`() {
        val recipes = openRecipes()
        settle({ texts(recipes.findViewById(R.id.rvParent)).contains("BREAKFAST") })
        (withText(recipes.findViewById(R.id.rvParent), "BREAKFAST")!!.parent as View).findViewById<View>(R.id.tv_viewAll).performClick()
        settle({ recipes.find<RecipeListFragment>()?.view != null })
        // count reads from whichever activity it is given, because after turn the fragment lives
        // in the new instance.
        val count = { activity: RecipeListActivity ->
            activity.find<RecipeListFragment>()?.view?.findViewById<TextView>(com.brabenex.v2.R.id.tv_recipeCount)?.text.toString()
        }
        val before = count(recipes)
        // A value such as "12 BREAKFAST recipes" passes; only the ending is fixed, so the number
        // itself can vary.
        assertTrue(before, before.endsWith(" BREAKFAST recipes"))

        val turned = turn(recipes)
        // The restored fragment may fill in its count after it resumes, so the comparison waits
        // before it asserts.
        settle({ count(turned) == before })
        assertEquals(before, count(turned))
    }
}
