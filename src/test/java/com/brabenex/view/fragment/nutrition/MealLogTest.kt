package com.brabenex.view.fragment.nutrition

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.NutritionRatingActivity
import com.brabenex.view.activity.ReviewFoodsActivity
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

/** Job 1: the meal card's planned food, picked, is reviewed and logged; the rating screen follows. */
@RunWith(TwinTestRunner::class)
class MealLogTest {

    @Test
    fun `the picked lunch is reviewed and logged`() {
        val before = NutritionScreens.logs("LUNCH", "Brown rice")
        val dashboard = logIn()
        openNutrition(dashboard, "LUNCH", false).findViewById<View>(R.id.tvAdd).performClick()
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
