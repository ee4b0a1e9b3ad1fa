package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.NutritionInsightActivity
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.logElsewhere
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The nutrition screen's insights show the healthy foods the member logged, the most often logged first; its streak detail opens the precision nutrition tutorial. */
@RunWith(TwinTestRunner::class)
class NutritionInsightTest {

    @Test
    fun `insights list the healthy foods and the streak detail opens its tutorial`() {
        // Logged more often than any other test logs a food (and long ago, out of the last thirty days' meals);
        // white rice more often still, but it is no healthy food.
        for (daysAgo in 41L..44L) logElsewhere("DINNER", 3004, daysAgo)
        for (daysAgo in 45L..49L) logElsewhere("DINNER", 3005, daysAgo)
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "BREAKFAST", false)
        screen.findViewById<View>(R.id.llInsights).performClick()
        val insights = follow(dashboard, NutritionInsightActivity::class.java)
        settle({ texts(insights.findViewById(R.id.rvInsights)).contains("Cauliflower rice") })
        val foods = texts(insights.findViewById(R.id.rvInsights))
        assertEquals(listOf("Cauliflower rice", "HIGH"), foods.take(2))
        assertTrue(foods.toString(), "White rice" !in foods)
        assertTrue(insights.findViewById<View>(R.id.cvPersonalised).isShown)

        screen.findViewById<View>(R.id.precisionNutritin).performClick()
        val streak = follow(dashboard, SlidingTutorialsActivity::class.java)
        settle({ texts(streak.findViewById(R.id.tutorialPager)).isNotEmpty() })
        assertTrue(texts(streak.findViewById(R.id.tutorialPager)).toString(), texts(streak.findViewById(R.id.tutorialPager)).contains("Learn about precision nutrition"))
    }
}
