package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A meal card on the home screen opens the day's meal plan, its meal's planned food picked for the log. */
@RunWith(TwinTestRunner::class)
class MealPlanTest {

    @Test
    fun `a meal card opens the day's plan with the meal's food picked to log`() {
        val screen = openNutrition(logIn(), "BREAKFAST", false)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.contains("Idli") && shown.contains("1 food"))
        assertTrue(screen.findViewById<View>(R.id.tvAdd).isShown)
    }
}
