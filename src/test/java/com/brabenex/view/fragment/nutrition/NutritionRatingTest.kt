/*
 * Checks a food on yesterday's lunch card, confirms it on the review screen, rates the lunch on
 * the rating screen that follows, and reads the stored rating back from stubs/backend. Each screen
 * is built with follow from the intent that the previous activity started, so every step depends
 * on the one before it having started its successor.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.RatingBar
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.view.activity.NutritionRatingActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.EMAIL
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.showDay
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Yesterday's lunch, checked on its card, is reviewed and logged, then the meal is rated. */
@RunWith(TwinTestRunner::class)
class NutritionRatingTest {

    @Test
    fun `a logged meal is rated on the rating screen`() {
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "LUNCH", false)
        dashboard.showDay(-1)
        // The grandparent of the Brown rice text is the food's row, and its cbMeal is the checkbox
        // that picks that food for the log.
        val picked = (withText(screen, "Brown rice")!!.parent.parent as View).findViewById<SmoothCheckBox>(R.id.cbMeal)
        picked.performClick()
        // tvAdd appearing is the sign that a pick exists; the assertion after it confirms that the
        // box itself is checked.
        settle({ screen.findViewById<View>(R.id.tvAdd).isShown })
        assertTrue(picked.isChecked)
        screen.findViewById<View>(R.id.tvAdd).performClick()
        val review = follow(dashboard, ReviewFoodsActivity::class.java)
        settle({ texts(review.findViewById(R.id.foodReviewListRv)).contains("Brown rice") })
        review.findViewById<View>(R.id.new_review_confirm).performClick()
        settle({ review.isFinishing })
        // The rating screen is taken from the intents that the review activity started, not those
        // of the dashboard.
        val rating = follow(review, NutritionRatingActivity::class.java)
        val meals = rating.findViewById<View>(R.id.mealRatingRv)
        settle({ texts(meals).contains("How was your lunch?") })
        assertTrue(texts(meals).toString(), texts(meals).containsAll(listOf("Brown rice", "Loved it")))
        // The rating bar is only set, with no submit tap, and the wait that follows expects this
        // alone to reach stubs/backend; the stored list is matched as raw JSON text.
        meals.findViewById<RatingBar>(R.id.meal_rating_bar).rating = 4f
        settle({ TwinTestRunner.backend.stored(EMAIL, "mealRatings").contains("\"rating\":4.0") })
        val stored = TwinTestRunner.backend.stored(EMAIL, "mealRatings")
        // Matching mealType LUNCH ties the stored rating to yesterday's lunch rather than to a
        // rating from another meal.
        assertTrue(stored, stored.contains("\"rating\":4.0") && stored.contains("\"mealType\":\"LUNCH\""))
    }
}
