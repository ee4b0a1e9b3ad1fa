/*
 * Plans a food for tomorrow's breakfast through the food search and checks the alternatives sheet
 * that follows, once directly and once after turn recreates the activity. planWhiteRice is the
 * shared setup: it opens the nutrition screen and the replace sheet, searches for White rice,
 * ticks it, logs it, and returns only when the AlternativesBottomSheet dialog shows. Each test
 * then taps Replace and checks tomorrow's breakfast card, which is found two parents above its
 * Breakfast title. The first test also reads the stored plan back from the backend.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.EditText
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.replaceSheet
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.subfragments.AlternativesBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** A red food planned for tomorrow brings up its alternatives; the one chosen is planned instead. */
@RunWith(TwinTestRunner::class)
class AlternativesTest {

    /** Plans White rice for tomorrow's breakfast, which brings up its alternatives sheet; gives the nutrition screen. */
    private fun planWhiteRice(dashboard: DashBoardActivity): View {
        val screen = openNutrition(dashboard, "BREAKFAST", false)
        val sheet = dashboard.replaceSheet(1, "Breakfast")
        // Tab 0 is the search tab here: the wait below is for FoodSearchFragment's view.
        sheet.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        settle({ dashboard.find<FoodSearchFragment>()?.view != null })
        val search = dashboard.find<FoodSearchFragment>()!!.requireView()
        search.findViewById<EditText>(R.id.searchText).setText("white")
        settle({ withText(search, "White rice") != null })
        // The tick box is looked up from the label's parent, the food's row, because the label
        // itself is not the tick target.
        tapAsMember((withText(search, "White rice")!!.parent as View).findViewById(R.id.foodCheckBox))
        settle({ sheet.findViewById<View>(R.id.logFoodsButton).isShown })
        tapAsMember(sheet.findViewById(R.id.logFoodsButton))
        // The helper returns only once the alternatives dialog is showing, and both tests depend
        // on this.
        settle({ dashboard.find<AlternativesBottomSheet>()?.dialog?.isShowing == true })
        return screen
    }

    @Test
    fun `a red food planned for tomorrow is replaced by its alternative`() {
        val dashboard = logIn()
        val screen = planWhiteRice(dashboard)
        // The list is looked up in the sheet's dialog window through dialog.
        val alternatives = dashboard.find<AlternativesBottomSheet>()!!.dialog!!.findViewById<View>(R.id.rvAlternatives)
        settle({ texts(alternatives).isNotEmpty() })
        // There is exactly one alternative, and the list's texts are its name followed by its
        // amount.
        assertEquals(listOf("Brown rice", "1 cup"), texts(alternatives))
        // Replace is searched for from the list's parent, so it lies outside the list but inside
        // the same sheet.
        tapAsMember(withText(alternatives.parent as View, "Replace")!!)
        // A lambda, so each call finds the breakfast card again after the screen updates.
        val breakfast = { texts(withText(screen, "Breakfast")?.parent?.parent as View?) }
        settle({ breakfast().contains("Brown rice") })
        // Idli stays, so the replace swaps only the red food and keeps the rest of the meal.
        assertTrue(breakfast().toString(), breakfast().containsAll(listOf("Idli", "Brown rice")) && !breakfast().contains("White rice"))
        // The alternative is planned in the quantity offered.
        val planned = backendGet("api/client/diet/foodPlans/v4?date=${LocalDate.now().plusDays(1)}&mealType=BREAKFAST").asJsonArray[0]
            .asJsonObject["foodPlanDTOS"].asJsonArray.map { it.asJsonObject }.single { it["food"].asJsonObject["foodLabel"].asString == "Brown rice" }
        // The single call above fails if Brown rice is planned zero times or more than once; the
        // quantity must equal the 1 offered in the sheet's "1 cup", with no tolerance.
        assertEquals(1.0, planned["quantity"].asDouble, 0.0)
        assertTrue(breakfast().toString(), "1 cup" in breakfast())
    }

    @Test
    fun `the alternatives shown when the phone turns are made again, and the one chosen is planned`() {
        // turn recreates the dashboard after planWhiteRice has shown the sheet; the rest of the
        // test uses the activity it returns.
        val dashboard = turn(logIn().also { planWhiteRice(it) })
        // The new activity must show the sheet again before its list is read.
        settle({ dashboard.find<AlternativesBottomSheet>()?.dialog?.isShowing == true })
        val alternatives = dashboard.find<AlternativesBottomSheet>()!!.dialog!!.findViewById<View>(R.id.rvAlternatives)
        settle({ texts(alternatives).isNotEmpty() })
        tapAsMember(withText(alternatives.parent as View, "Replace")!!)
        // The nutrition screen is looked up from the new activity on each call, because the one
        // planWhiteRice returned belongs to the activity from before the turn.
        val breakfast = { texts(withText(dashboard.find<NutritionFragment>()?.view, "Breakfast")?.parent?.parent as View?) }
        settle({ breakfast().contains("Brown rice") })
        // After Replace, the sheet is also gone from the new activity's fragments.
        assertTrue(breakfast().toString(), breakfast().contains("Brown rice") && dashboard.find<AlternativesBottomSheet>() == null)
    }
}
