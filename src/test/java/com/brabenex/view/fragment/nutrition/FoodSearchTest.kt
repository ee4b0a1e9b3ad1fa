package com.brabenex.view.fragment.nutrition

import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.search.adapter.SelectedFood
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.search.fragment.RecipeSearchFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logElsewhere
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A new log from a meal card opens the food search, which lists the member's recent foods and finds foods by name. */
@RunWith(TwinTestRunner::class)
class FoodSearchTest {

    @Test
    fun `a new log opens the food search, which lists recent foods and finds foods by name`() {
        // Robolectric's clock starts in 1970, where recents never synced (at time 0) pass for synced today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        logElsewhere("DINNER", 3002, 4)
        val dashboard = logIn()
        openNutrition(dashboard, "LUNCH", true)
        settle({ dashboard.find<FoodSearchFragment>()?.view != null })
        val search = dashboard.find<FoodSearchFragment>()!!.requireView()
        // The recents of every meal, from stubs/backend: the dinner logged four days ago among them.
        settle({ withText(search, "Sambar") != null })
        assertNotNull(withText(search, "Sambar"))
        search.findViewById<EditText>(R.id.searchText).setText("brown")
        settle({ withText(search, "Brown rice") != null })
        val shown = texts(search)
        assertTrue(shown.toString(), shown.contains("Brown rice") && !shown.contains("Cauliflower rice"))
    }

    @Test
    fun `the recipes tab shows the foods chosen before it opened as chosen`() {
        val dashboard = logIn()
        val recipes = RecipeSearchFragment.newInstance(listOf(SelectedFood(3001, "Idli"), SelectedFood(3002, "Sambar")), "LUNCH")
        dashboard.supportFragmentManager.beginTransaction().add(android.R.id.content, recipes).commitNow()
        val idli = { (withText(recipes.view, "Idli")?.parent as? View)?.findViewById<CheckBox>(R.id.foodCheckBox) }
        settle({ idli() != null })
        assertTrue(idli()!!.isChecked)
    }
}
