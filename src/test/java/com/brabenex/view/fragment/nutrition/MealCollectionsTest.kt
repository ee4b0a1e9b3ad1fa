/*
 * Covers the meal collections in the meals tab of tomorrow's breakfast replace sheet, at a fixed
 * 411 by 891 dp screen. It checks the row of collections, the Most Popular and Quick breakfasts
 * lists, and planning a meal after turn recreates the activity at either of two sheets.
 * openCollections logs in and goes as far as the See all sheet. planSambar ticks the first meal in
 * the open collection list, plans it, and returns a lambda that finds tomorrow's breakfast card
 * again. Collections are opened by clicking two parents above their title, and every view is found
 * through find, so lookups follow the current activity.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logElsewhere
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.replaceSheet
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.mealcollection.MealCollectionListBottomSheet
import com.brabenex.view.subfragments.mealcollection.MealCollectionsBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The meals tab shows the trendy meal collections; one collection opened lists its meals. */
@RunWith(TwinTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MealCollectionsTest {

    @Test
    fun `the meal collections and one collection's meals are shown`() {
        // A dinner logged three times in the last thirty days, more often than any other test logs one meal.
        for (daysAgo in 24L..26L) listOf(3004L, 3002L).forEach { logElsewhere("DINNER", it, daysAgo) }
        // The seeding gives six logs in all, foods 3004 and 3002 on each of days 24 to 26, made
        // before logging in.
        val dashboard = logIn()
        openNutrition(dashboard, "BREAKFAST", false)
        // Tab 2 is the meals tab, where the collections row sits.
        dashboard.replaceSheet(1, "Breakfast").findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val meals = { dashboard.find<MealChangeBottomFragment>()?.view?.findViewById<View>(R.id.rvMealCollection) }
        settle({ texts(meals()).contains("Quick breakfasts") })
        // The row holds exactly these two collections, with Most Popular first.
        assertEquals(listOf("Most Popular", "Quick breakfasts"), texts(meals()))
        val collection = { dashboard.find<MealCollectionListBottomSheet>()?.view?.findViewById<View>(R.id.rvMealCollection) }
        // Blank texts and the View recipe links are dropped, leaving food names and quantities in
        // pairs.
        val foods = { texts(collection()).filter { it.isNotEmpty() && it != "View recipe" } }

        // "Most Popular" lists the member's meals of the last thirty days, the most often logged first.
        (withText(meals(), "Most Popular")!!.parent.parent as View).performClick()
        settle({ foods().isNotEmpty() })
        // The first meal pairs Cauliflower rice and Sambar, each 1 cup; take(4) ignores any meals
        // further down.
        assertEquals(listOf("Cauliflower rice", "1 cup", "Sambar", "1 cup"), foods().take(4))
        dashboard.find<MealCollectionListBottomSheet>()!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        // The list sheet is closed and the test waits until it is gone, so foods() below reads the
        // list that See all opens rather than this one.
        settle({ dashboard.find<MealCollectionListBottomSheet>() == null })

        // "See all" lists every collection for the meal; the one picked lists its own meals.
        dashboard.find<MealChangeBottomFragment>()!!.requireView().findViewById<View>(R.id.tvSeeAll).performClick()
        val collections = { dashboard.find<MealCollectionsBottomSheet>()?.view }
        settle({ withText(collections(), "Quick breakfasts") != null })
        // Quick breakfasts shows a count of one meal.
        assertTrue(texts(collections()).toString(), texts(collections()).containsAll(listOf("Quick breakfasts", "1 meals")))
        (withText(collections(), "Quick breakfasts")!!.parent.parent as View).performClick()
        settle({ foods().isNotEmpty() })
        // The whole list is compared, not just its start: a single meal of Idli and Sambar.
        assertEquals(listOf("Idli", "1 piece", "Sambar", "1 cup"), foods())
        // The open collection names itself once: the collapsed bar's title is put away.
        assertEquals(1, ArrayList<View>().also { dashboard.find<MealCollectionListBottomSheet>()!!.requireView().findViewsWithText(it, "Quick breakfasts", View.FIND_VIEWS_WITH_TEXT) }.size)
    }

    @Test
    fun `the meal collections shown when the phone turns are made again, and the one picked is planned`() {
        // turn is applied with the See all sheet open; the rest of the test uses the returned
        // activity.
        val dashboard = turn(openCollections())
        val collections = { dashboard.find<MealCollectionsBottomSheet>()?.view }
        settle({ withText(collections(), "Quick breakfasts") != null })
        (withText(collections(), "Quick breakfasts")!!.parent.parent as View).performClick()
        val breakfast = planSambar(dashboard)
        assertTrue(texts(breakfast()).toString(), texts(breakfast()).contains("Sambar"))
    }

    @Test
    fun `the meals of a collection shown when the phone turns are made again, and the one picked is planned`() {
        // Here turn comes with a collection's meal list open, not the See all sheet.
        val first = openCollections()
        (withText(first.find<MealCollectionsBottomSheet>()?.view, "Quick breakfasts")!!.parent.parent as View).performClick()
        settle({ withText(first.find<MealCollectionListBottomSheet>()?.view, "Sambar") != null })
        val dashboard = turn(first)
        val breakfast = planSambar(dashboard)
        // After planning, the See all sheet is also gone from the new activity.
        assertTrue(texts(breakfast()).toString(), texts(breakfast()).contains("Sambar") && dashboard.find<MealCollectionsBottomSheet>() == null)
    }

    /** Logs in and opens "See all" on tomorrow's breakfast meals tab, until "Quick breakfasts" shows. */
    private fun openCollections(): DashBoardActivity {
        val first = logIn()
        openNutrition(first, "BREAKFAST", false)
        first.replaceSheet(1, "Breakfast").findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // See all is tapped only once the collections have loaded.
        settle({ texts(first.find<MealChangeBottomFragment>()?.view?.findViewById<View>(R.id.rvMealCollection)).contains("Quick breakfasts") })
        first.find<MealChangeBottomFragment>()!!.requireView().findViewById<View>(R.id.tvSeeAll).performClick()
        settle({ withText(first.find<MealCollectionsBottomSheet>()?.view, "Quick breakfasts") != null })
        return first
    }

    /** Ticks the Sambar meal of the open collection, plans it, and waits for tomorrow's breakfast card to show it. */
    private fun planSambar(dashboard: DashBoardActivity): () -> View? {
        val meals = { dashboard.find<MealCollectionListBottomSheet>()?.view }
        settle({ withText(meals(), "Sambar") != null })
        // The first cbSkip in the sheet is the tick box of the only meal in Quick breakfasts, the
        // one with Sambar.
        meals()!!.findViewById<SmoothCheckBox>(R.id.cbSkip).performClick()
        meals()!!.findViewById<View>(R.id.tvPlanMeal).performClick()
        // The card is looked up through NutritionFragment on each call, so it works after turn.
        val breakfast = { withText(dashboard.find<NutritionFragment>()?.view, "Breakfast")?.parent?.parent as View? }
        settle({ texts(breakfast()).contains("Sambar") })
        // Returned as a lambda so callers re-read the card for their own assertion.
        return breakfast
    }
}
