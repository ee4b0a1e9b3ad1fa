/*
 * Moves the nutrition screen to the previous day, opens the breakfast card's options sheet, picks
 * the skip choice, and then checks two things: the card's text and what stubs/backend stores under
 * "fasting". Each step waits with settle, because the sheet and the server's reply arrive only
 * after the click's looper work has run.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.showDay
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.subfragments.MealSkipBottomSheet
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Yesterday's breakfast, from its card's more options, is marked skipped and shows so. */
@RunWith(TwinTestRunner::class)
class MealSkipTest {

    @Test
    fun `yesterday's breakfast is skipped from its more options`() {
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "BREAKFAST", false)
        // showDay(-1) clicks child 5 (6 + -1) of the day strip and waits until the session's
        // current day has dayIndex -1, so the cards that follow are yesterday's.
        dashboard.showDay(-1)
        val card = withText(screen, "Breakfast")!!.parent.parent as View
        card.findViewById<View>(R.id.ivMore).performClick()
        settle({ dashboard.find<MealSkipBottomSheet>()?.dialog?.isShowing == true })
        val sheet = dashboard.find<MealSkipBottomSheet>()!!.dialog!!
        sheet.findViewById<View>(R.id.cvISkipped).performClick()
        settle({ withText(screen, "You skipped this meal") != null })
        // settle stops quietly after 10 s, so this assertion is what fails the test if the skipped
        // text never appears.
        assertNotNull(withText(screen, "You skipped this meal"))
        val fasting = TwinTestRunner.backend.stored(NutritionScreens.EMAIL, "fasting")
        assertTrue(fasting, fasting.contains("\"dayIndex\":-1,\"mealType\":\"BREAKFAST\""))
    }
}
