package com.brabenex.view.fragment.nutrition

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.customview.CustomGauge
import com.brabenex.network.ITwinApiService
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.activity.NutritionRatingActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.logElsewhere
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.showDay
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The meal card's planned food, picked, is reviewed and logged; the rating screen follows. */
@RunWith(TwinTestRunner::class)
class MealLogTest {

    @Test
    fun `the picked lunch is reviewed and logged`() {
        logElsewhere("BREAKFAST", 3002, 2)
        logElsewhere("LUNCH", 3005, 2)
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
        // The screen's gauges have no title, and each draws.
        listOf(R.id.gaugeOne, R.id.gaugeTwo, R.id.gaugeThree).forEach { screen.findViewById<CustomGauge>(it).draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))) }
        screen.findViewById<View>(R.id.tvAdd).performClick()
        val review = follow(dashboard, ReviewFoodsActivity::class.java)
        val list = review.findViewById<View>(R.id.foodReviewListRv)
        settle({ texts(list).contains("Brown rice") })
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lunch", "Brown rice", "1.0", "cup")))
        review.findViewById<View>(R.id.new_review_confirm).performClick()
        settle({ review.isFinishing })
        // The rating screen follows, picked among what the app started (see NutritionScreens.follow).
        assertNotNull(generateSequence { shadowOf(review).nextStartedActivity }.firstOrNull { it.component?.className == NutritionRatingActivity::class.java.name })
        assertEquals(before + 1, NutritionScreens.logs("LUNCH", "Brown rice"))

        // Two days back (a past day): the meals logged then, the day's scores (Sambar's and White rice's) and
        // the lunch's metabolic impact (a glycemic load of 32 leaves 68). The meals' impacts are stored on the
        // day's first showing and shown from the next, once each planned meal has its own.
        dashboard.showDay(-2)
        settle({ scores[0].value == 58 })
        dashboard.showDay(-2)
        val lunch = { withText(screen, "Lunch")!!.parent.parent as View }
        settle({ lunch().findViewById<View>(R.id.impactScore).isShown })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(58, 50, 50), listOf(R.id.gaugeOne, R.id.gaugeTwo, R.id.gaugeThree).map { screen.findViewById<CustomGauge>(it).value })
        assertTrue(texts(lunch()).toString(), texts(lunch()).containsAll(listOf("White rice", "1 cup")))
        assertEquals(68, lunch().findViewById<SeekBar>(R.id.impactScore).progress)
    }

    @Test
    fun `an edited food log reaches the server as a plain object`() {
        logElsewhere("DINNER", 3005, 1)
        val stored = { JsonParser.parseString(TwinTestRunner.backend.stored(NutritionScreens.EMAIL, "foodLogs")).asJsonArray.map { it.asJsonObject } }
        val id = stored().last()["foodLogId"].asLong
        logIn()
        ITwinApiService.create().editFoodLog(id, JsonObject().apply { addProperty("quantity", 3.0); addProperty("measure", "bowl") }).blockingFirst()
        val edited = stored().single { it["foodLogId"].asLong == id }
        assertEquals(listOf("3.0", "bowl"), listOf(edited["quantity"].asString, edited["measure"].asString))
    }
}
