package com.brabenex.view.fragment.nutrition

import android.os.Looper
import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.customview.CustomGauge
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.activity.NutritionRatingActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 1: the meal card's planned food, picked, is reviewed and logged; the rating screen follows. */
@RunWith(TwinTestRunner::class)
class MealLogTest {

    @Test
    fun `the picked lunch is reviewed and logged`() {
        val before = NutritionScreens.logs("LUNCH", "Brown rice")
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "LUNCH", false)
        // The day's nutrition scores from stubs/backend fill the three gauges (they animate for a second).
        val scores = dashboard.find<NutritionFragment>()!!.viewModel.run { listOf(macroValue, microValue, biotaValue) }
        settle({ scores.all { it.value != null } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val gauges = listOf(R.id.gaugeOne, R.id.gaugeTwo, R.id.gaugeThree).map { screen.findViewById<CustomGauge>(it).value }
        assertEquals(scores.map { it.value }, gauges)
        assertTrue(gauges.toString(), gauges.all { it > 0 })
        screen.findViewById<View>(R.id.tvAdd).performClick()
        val review = follow(dashboard, ReviewFoodsActivity::class.java)
        val list = review.findViewById<View>(R.id.foodReviewListRv)
        settle({ texts(list).contains("Brown rice") })
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lunch", "Brown rice", "1.0", "cup")))
        review.findViewById<View>(R.id.new_review_confirm).performClick()
        settle({ review.isFinishing })
        assertEquals(NutritionRatingActivity::class.java.name, shadowOf(review).nextStartedActivity.component?.className)
        assertEquals(before + 1, NutritionScreens.logs("LUNCH", "Brown rice"))
    }
}
