package com.brabenex.view.fragment.nutrition

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.PreferanceQuestionnaireActivity
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.nutrition.NutritionScreens.EMAIL
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The food preferences questionnaire, opened from the nutrition screen, asked one question at a
 * time (eggs with its follow-up, cuisines, foods not to eat); the answers are saved and shown as the member's preferences.
 */
@RunWith(TwinTestRunner::class)
class FoodPreferencesTest {

    @Before
    fun seededMember() = resetMemberData()

    @Test
    fun `the questionnaire saves the cuisines and the foods not to eat`() {
        val dashboard = logIn()
        openNutrition(dashboard, "BREAKFAST", false).findViewById<View>(R.id.llPreference).performClick()
        val prefs = follow(dashboard, PreferanceQuestionnaireActivity::class.java)
        val questions = prefs.findViewById<View>(R.id.rlChip)
        val next = prefs.findViewById<TextView>(R.id.answerSubmit)
        val pick = { choice: String -> (withText(questions, choice)!!.parent as View).performClick() }
        // The screen and its view model (once the member's profile is read) each load the next question:
        // each step waits until the view model's loads are all done.
        val loaded = { prefs.questionnaireViewModel.coroutineContext[Job]!!.children.none() }
        settle({ texts(questions).contains("Do you eat eggs?") && loaded() })
        // The greeting names the member, from the profile.
        assertEquals("Hi Asha,", prefs.findViewById<TextView>(R.id.tvName).text.toString())
        // The completion message waits for the end of the questionnaire.
        val thanks = prefs.questionnaireViewModel.prefCompleteMessage
        assertTrue(thanks, thanks.isNotEmpty() && withText(prefs.window.decorView, thanks) == null)
        // The eggs question is required: Next with nothing picked is refused and nothing is sent.
        next.performClick()
        assertEquals("Select at least one option", ShadowToast.getTextOfLatestToast())
        assertEquals("[]", TwinTestRunner.backend.stored(EMAIL, "answers"))

        // "Yes" brings its follow-up to the page; both answers are sent, the second a second later.
        pick("Yes")
        settle({ texts(questions).contains("How many eggs a week?") && loaded() })
        pick("4 to 7")
        tapAsMember(next)
        settle({ "801" in TwinTestRunner.backend.stored(EMAIL, "answers") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle({ texts(questions).contains("Which cuisines do you like?") && loaded() })
        assertEquals(listOf("Which cuisines do you like?", "Which cuisines do you like?", "South Indian", "North Indian"), texts(questions))
        pick("South Indian")
        pick("North Indian")
        next.performClick()
        settle({ texts(questions).contains("Which foods do you not eat?") && loaded() })
        assertTrue(texts(questions).containsAll(listOf("Brinjal", "Mushroom")))
        assertTrue(prefs.findViewById<View>(R.id.tvAddMore).isShown)
        pick("Mushroom")
        next.performClick()

        val saved = prefs.findViewById<View>(R.id.questionRv)
        settle({ texts(saved).contains("Mushroom") && loaded() })
        assertTrue(texts(saved).toString(), texts(saved).containsAll(listOf("Do you eat eggs?", "Yes", "How many eggs a week?", "4 to 7", "South Indian", "North Indian", "Which foods do you not eat?", "Mushroom")))
        assertEquals("Done", next.text.toString())
        assertTrue(withText(prefs.window.decorView, thanks) != null)
        val answers = JsonParser.parseString(TwinTestRunner.backend.stored(EMAIL, "answers")).asJsonArray
            .associate { it.asJsonObject["questionId"].asInt to it.asJsonObject["answer"].asString }
        assertEquals(mapOf(801 to "Yes", 803 to "4 to 7", 802 to "South Indian, North Indian", 804 to "Mushroom"), answers)
        next.performClick()
        assertTrue(prefs.isFinishing)
    }
}
