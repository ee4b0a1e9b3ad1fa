package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.NutritionInsightActivity
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 3: the nutrition screen's insights show the member's healthy foods; its streak detail opens the precision nutrition tutorial. */
@RunWith(TwinTestRunner::class)
class NutritionInsightTest {

    @Test
    fun `insights list the healthy foods and the streak detail opens its tutorial`() {
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "BREAKFAST", false)
        screen.findViewById<View>(R.id.llInsights).performClick()
        val insights = follow(dashboard, NutritionInsightActivity::class.java)
        settle({ texts(insights.findViewById(R.id.rvInsights)).contains("Sambar") })
        assertEquals(listOf("Sambar", "HIGH"), texts(insights.findViewById(R.id.rvInsights)))
        assertTrue(insights.findViewById<View>(R.id.cvPersonalised).isShown)

        screen.findViewById<View>(R.id.precisionNutritin).performClick()
        val streak = follow(dashboard, SlidingTutorialsActivity::class.java)
        settle({ texts(streak.findViewById(R.id.tutorialPager)).isNotEmpty() })
        assertTrue(texts(streak.findViewById(R.id.tutorialPager)).toString(), texts(streak.findViewById(R.id.tutorialPager)).contains("Learn about"))
    }
}
