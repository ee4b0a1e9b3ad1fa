package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.EditText
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.nutrition.NutritionScreens.openRecipes
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job 5: the recipes screen lists the recipes by meal and finds one by name. */
@RunWith(TwinTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeListTest {

    @Test
    fun `recipes are listed by meal and searched`() {
        val recipes = openRecipes()
        settle({ texts(recipes.findViewById(R.id.rvParent)).containsAll(listOf("Idli", "Cauliflower rice")) })
        val list = recipes.findViewById<View>(R.id.rvParent)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("BREAKFAST", "Idli", "LUNCH", "Cauliflower rice")))

        recipes.findViewById<EditText>(R.id.etSearch).setText("cauli")
        val found = recipes.findViewById<View>(R.id.rvSearchRecipe)
        settle({ texts(found).contains("Cauliflower rice") })
        assertFalse(texts(found).toString(), texts(found).contains("Idli"))
    }
}
