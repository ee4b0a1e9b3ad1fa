package com.brabenex.view.fragment.nutrition

import android.view.View
import android.view.ViewGroup
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinTestRunner
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1: tomorrow's lunch, replaced from its card by one of the meal options, is planned and shown. */
@RunWith(TwinTestRunner::class)
class MealChangeTest {

    @Test
    fun `tomorrow's lunch is changed to a meal option`() {
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "LUNCH", false)
        // The day strip runs from six days ago: the eighth cell is tomorrow.
        dashboard.findViewById<ViewGroup>(R.id.calendarView).getChildAt(7).performClick()
        settle({ SessionStorage.currentDayMeal.value?.dayIndex == 1 })
        val lunch = withText(screen, "Lunch")!!.parent.parent as View
        assertTrue(texts(lunch).toString(), texts(lunch).contains("Brown rice"))
        lunch.findViewById<View>(R.id.tvReplace).performClick()
        settle({ dashboard.find<NutritionSearchFoodBottomDialog>()?.view != null })
        val sheet = dashboard.find<NutritionSearchFoodBottomDialog>()!!.requireView()
        sheet.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        settle({ withText(dashboard.find<MealChangeBottomFragment>()?.view, "Cauliflower rice") != null })
        val option = dashboard.find<MealChangeBottomFragment>()!!.requireView().findViewById<SmoothCheckBox>(R.id.cbSkip)
        option.performClick()
        settle({ sheet.findViewById<View>(R.id.logFoodsButton).isShown })
        assertTrue(option.isChecked)
        sheet.findViewById<View>(R.id.logFoodsButton).performClick()
        settle({ texts(withText(screen, "Lunch")?.parent?.parent as View?).contains("Cauliflower rice") })
        val shown = texts(withText(screen, "Lunch")!!.parent.parent as View)
        assertTrue(shown.toString(), shown.contains("Cauliflower rice") && !shown.contains("Brown rice"))
    }
}
