package com.brabenex.view.fragment.nutrition

import android.widget.EditText
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 2: a new log from a meal card opens the food search, which finds foods by name. */
@RunWith(TwinTestRunner::class)
class FoodSearchTest {

    @Test
    fun `a new log opens the food search, which finds foods by name`() {
        val dashboard = logIn()
        openNutrition(dashboard, "LUNCH", true)
        settle({ dashboard.find<FoodSearchFragment>()?.view != null })
        val search = dashboard.find<FoodSearchFragment>()!!.requireView()
        search.findViewById<EditText>(R.id.searchText).setText("brown")
        settle({ withText(search, "Brown rice") != null })
        val shown = texts(search)
        assertTrue(shown.toString(), shown.contains("Brown rice") && !shown.contains("Cauliflower rice"))
    }
}
