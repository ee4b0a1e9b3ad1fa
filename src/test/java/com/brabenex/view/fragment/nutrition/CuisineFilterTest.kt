/*
 * Opens the recipes screen at a fixed 411 by 891 dp size and checks the cuisine filter from start
 * to end. The filter label shows the chosen cuisines, and the selection sheet lists every cuisine
 * ticked. Unticking North Indian and pressing Apply must narrow both the label and the recipe
 * list. list and filter are lambdas, so each wait re-reads the current views.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.search.fragment.CuisineSelectionFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.openRecipes
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The recipes screen's cuisine filter lists the cuisines and keeps the recipes of those chosen. */
@RunWith(TwinTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CuisineFilterTest {

    @Test
    fun `recipes are filtered by cuisine`() {
        val recipes = openRecipes()
        val list = { texts(recipes.findViewById(R.id.rvParent)) }
        // The member's preferred cuisines fill the list's filter apart from its recipes, so both are waited on.
        val filter = { recipes.findViewById<TextView>(R.id.recipeCuisineFilter) }
        settle({ list().containsAll(listOf("Idli", "Cauliflower rice")) && filter()?.text?.toString() == "South Indian, North Indian" })
        assertEquals("South Indian, North Indian", filter().text.toString())
        // Tapping the label opens CuisineSelectionFragment, which is found through the recipes
        // screen.
        filter().performClick()
        settle({ texts(recipes.find<CuisineSelectionFragment>()?.view).contains("North Indian") })
        val sheet = recipes.find<CuisineSelectionFragment>()!!.requireView()
        // The cuisines stubs/backend lists, all chosen at first.
        assertEquals(listOf("Cuisines", "South Indian", "North Indian", "Apply"), texts(sheet))
        (withText(sheet, "North Indian")!!.parent as View).performClick()
        // The North Indian row clicked above unticks it, since all start ticked; Apply then leaves
        // only South Indian chosen.
        sheet.findViewById<View>(R.id.applyFilterButton).performClick()
        // The wait needs both the recipe dropping out and the label shrinking before the
        // assertions run.
        settle({ !list().contains("Cauliflower rice") && filter()?.text?.toString() == "South Indian" })
        assertEquals("South Indian", filter().text.toString())
        // Idli remains, so the filter narrows the list rather than emptying it.
        assertTrue(list().toString(), list().contains("Idli") && !list().contains("Cauliflower rice"))
    }
}
