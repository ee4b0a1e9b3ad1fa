/*
 * Changes tomorrow's planned lunch from the meals tab of the replace sheet, once in a straight run
 * and once after turn recreates the activity. The first test seeds a lunch logged twenty days
 * earlier and checks that tomorrow's lunch card starts with Brown rice. It then switches the
 * header spinner to the recents and back to the options, ticks the option's cbSkip box, and logs
 * it. The card is found each time two parents above its Lunch title, and the result is checked
 * only on screen.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logElsewhere
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.replaceSheet
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Tomorrow's lunch, replaced from its card by one of the meal options (the recent lunches shown beside them), is planned and shown. */
@RunWith(TwinTestRunner::class)
class MealChangeTest {

    @Test
    fun `tomorrow's lunch is changed to a meal option`() {
        // Seeds the recents: food 3002, which the recipes test names Sambar, logged as lunch
        // twenty days ago; the recents check below expects it as the last entry.
        logElsewhere("LUNCH", 3002, 20)
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "LUNCH", false)
        val sheet = dashboard.replaceSheet(1, "Lunch")
        // All of the lunch card's texts sit two levels above its title.
        val lunch = withText(screen, "Lunch")!!.parent.parent as View
        assertTrue(texts(lunch).toString(), texts(lunch).contains("Brown rice"))
        // Tab 2 opens MealChangeBottomFragment, which holds the meal options.
        sheet.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        settle({ withText(dashboard.find<MealChangeBottomFragment>()?.view, "Cauliflower rice") != null })
        // My recents: the lunches logged in the last thirty days, newest first; the last, twenty days ago.
        val change = dashboard.find<MealChangeBottomFragment>()!!.requireView()
        val recents = change.findViewById<RecyclerView>(R.id.rvMealSwap)
        // Spinner position 1 shows the recents; position 0, set further down, brings back the
        // options.
        change.findViewById<Spinner>(R.id.spHeader).setSelection(1)
        // The list is scrolled to its last item before each check, because a RecyclerView binds
        // only the rows in view and the oldest lunch is last.
        settle({ recents.scrollToPosition(recents.adapter!!.itemCount - 1); withText(recents, "Sambar") != null })
        // Built with the same pattern and default locale that the expected header text uses.
        val day = LocalDate.now().minusDays(20).format(DateTimeFormatter.ofPattern("EEEE (dd-MMM)"))
        // The last four texts are the oldest lunch's header, its recipe link, its food, and the
        // food's quantity.
        assertEquals(listOf("$day's LUNCH", "View recipe", "Sambar", "1 cup"), texts(recents).takeLast(4))
        change.findViewById<Spinner>(R.id.spHeader).setSelection(0)
        settle({ withText(change, "Cauliflower rice") != null })
        // findViewById returns the first cbSkip in the sheet, which is the first option's tick
        // box.
        val option = change.findViewById<SmoothCheckBox>(R.id.cbSkip)
        option.performClick()
        settle({ sheet.findViewById<View>(R.id.logFoodsButton).isShown })
        // The tick has taken effect before the option is logged.
        assertTrue(option.isChecked)
        sheet.findViewById<View>(R.id.logFoodsButton).performClick()
        settle({ texts(withText(screen, "Lunch")?.parent?.parent as View?).contains("Cauliflower rice") })
        val shown = texts(withText(screen, "Lunch")!!.parent.parent as View)
        // Brown rice being gone shows the lunch was replaced, not added to.
        assertTrue(shown.toString(), shown.contains("Cauliflower rice") && !shown.contains("Brown rice"))
    }

    @Test
    fun `the meal options shown when the phone turns are made again, and the pick is planned`() {
        val first = logIn()
        openNutrition(first, "LUNCH", false)
        first.replaceSheet(1, "Lunch")
        // turn recreates the activity while the replace sheet is open; the rest of the test uses
        // the new activity.
        val dashboard = turn(first)
        // The recreated fragment loads the options again before anything is ticked.
        settle({ withText(dashboard.find<MealChangeBottomFragment>()?.view, "Cauliflower rice") != null })
        dashboard.find<MealChangeBottomFragment>()!!.requireView().findViewById<SmoothCheckBox>(R.id.cbSkip).performClick()
        // The log button belongs to the outer NutritionSearchFoodBottomDialog, not to the options
        // fragment.
        val sheet = dashboard.find<NutritionSearchFoodBottomDialog>()!!.requireView()
        settle({ sheet.findViewById<View>(R.id.logFoodsButton).isShown })
        sheet.findViewById<View>(R.id.logFoodsButton).performClick()
        // A lambda, so each check finds the card in the new activity's NutritionFragment.
        val lunch = { withText(dashboard.find<NutritionFragment>()?.view, "Lunch")?.parent?.parent as View? }
        settle({ texts(lunch()).contains("Cauliflower rice") })
        assertTrue(texts(lunch()).toString(), texts(lunch()).contains("Cauliflower rice"))
    }
}
