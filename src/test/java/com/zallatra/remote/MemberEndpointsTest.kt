/*
 * Each test logs a member in through the screen helpers, walks the real screens to one control,
 * clicks it, and waits with settle until stubs/backend reports the change, read back with
 * backendGet or a helper query. follow turns the activity a screen started into a running one.
 * Tests that change server state restore it in finally: the Twin 10 flag with MemberScreens.reset,
 * or resetMemberData for the member touched.
 */
package com.zallatra.remote

import android.content.Intent
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.activity.SensorFAQActivity
import com.brabenex.view.activity.UserActivities
import com.brabenex.view.fragment.home.all.todo.TodoFragment
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.list.ProgressFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.subfragments.ActionCardBottomDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallatra.android.design.widget.CircleSeekBar
import com.zallatra.android.design.widget.CircularLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * stubs/backend's endpoints that no other test reaches, each from the screen that calls it: the day's
 * activities (more, "Activity"), a logged food removed, the progress screen's petals and their
 * parameters, a pending member's onboarding video marked watched, and a weight entered by hand
 * (validated, then kept).
 */
@RunWith(TwinTestRunner::class)
class MemberEndpointsTest {

    @Test
    fun `the activity screen shows the day's steps and marks the muscle exercise done`() {
        val dashboard = NutritionScreens.logIn()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        // The More menu binds its rows after layout, so the test waits until an Activity row
        // exists.
        settle({ withText(dashboard.findViewById(R.id.recycler_view_more), "Activity") != null })
        val menu = dashboard.findViewById<RecyclerView>(R.id.recycler_view_more)
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { withText(it, "Activity") != null }
            .findViewById<View>(R.id.llChild).performClick()
        val activities = follow(dashboard, UserActivities::class.java)
        // A step count of 5200 means the day's activities have loaded from the server.
        settle({ activities.findViewById<TextView>(R.id.stepsReachedValue).text.toString() == "5200" })
        assertEquals("Walk 8000 Steps", activities.findViewById<TextView>(R.id.stepsActionTitle).text.toString())
        assertEquals("5200", activities.findViewById<TextView>(R.id.stepsReachedValue).text.toString())
        assertEquals("Muscle exercise", activities.findViewById<TextView>(R.id.exerciseTitle).text.toString())

        activities.findViewById<View>(R.id.exerciseItem).performClick()
        // Reads task 7204's status from the server's day-0 activity tasks on each call, so settle
        // sees fresh values.
        val status = { backendGet("api/client/activityTasks?dayIndex=0").asJsonArray.single { it.asJsonObject["id"].asLong == 7204L }.asJsonObject["status"].asString }
        settle({ status() == "FINISHED" })
        assertEquals("FINISHED", status())
    }

    @Test
    fun `a logged food is removed from the nutrition screen`() {
        // Counts the Brown rice lunch logs beforehand, so the checks are relative and hold
        // whatever earlier tests left behind.
        val before = NutritionScreens.logs("LUNCH", "Brown rice")
        val first = NutritionScreens.logIn()
        openNutrition(first, "LUNCH", false).findViewById<View>(R.id.tvAdd).performClick()
        val review = follow(first, ReviewFoodsActivity::class.java)
        settle({ texts(review.findViewById(R.id.foodReviewListRv)).contains("Brown rice") })
        // Confirming the review logs the food once, raising the count by one.
        review.findViewById<View>(R.id.new_review_confirm).performClick()
        settle({ NutritionScreens.logs("LUNCH", "Brown rice") == before + 1 })

        // The app opened again: the splash sends the logged-in member to home.
        val nutrition = openNutrition(follow(MemberLogin.startApp(), DashBoardActivity::class.java), "LUNCH", false)
        var row: View? = null
        // Climbs from the "Brown rice" text through its parents to the first view that contains a
        // removeFood button, the food's row, and stores it in row for the click.
        settle({ withText(nutrition, "Brown rice")?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.findViewById<View>(R.id.removeFood) != null } }?.also { row = it } != null })
        row!!.findViewById<View>(R.id.removeFood).performClick()
        // Removing the row brings the count back to where it started.
        settle({ NutritionScreens.logs("LUNCH", "Brown rice") == before })
        assertEquals(before, NutritionScreens.logs("LUNCH", "Brown rice"))
    }

    @Test
    fun `the progress screen's petals come with their layers, and the first opens with its parameters`() {
        // Turns on the server's Twin 10 flag so the progress screen shows petals; finally switches
        // it off again.
        TwinTestRunner.backend.setConfig("mobile.twin10.enabled", true)
        try {
            val dashboard = MemberScreens.logIn()
            MemberScreens.openProgress(dashboard)
            // The first petal (diabetes) is selected once its layer has coloured it; its card lists the parameters.
            settle({ dashboard.find<ProgressFragment>()?.view?.findViewById<TextView>(R.id.tvPropNameTwo)?.text.toString() == "HOMA2-B" }, 30_000)
            val progress = dashboard.find<ProgressFragment>()!!.requireView()
            assertEquals(listOf("eA1c", "HOMA2-B"), listOf(R.id.tvPropNameOne, R.id.tvPropNameTwo).map { progress.findViewById<TextView>(it).text.toString() })
            // Only the start is checked, so "6.8" followed by any further digits or a unit passes.
            assertTrue(progress.findViewById<TextView>(R.id.tvPropValueOne).text.toString(), progress.findViewById<TextView>(R.id.tvPropValueOne).text.startsWith("6.8"))
            // seed.json's CHRONIC_DISEASES score is 62; the ring draws it less the gauge
            // offset of 2, and the petals name the ten organs.
            val ring = progress.findViewById<CircleSeekBar>(R.id.scoreIndicator)
            settle({ ring.progressDisplay == 60 })
            assertEquals(60, ring.progressDisplay)
            // Twin 10 shows the petals in place of the diabetes journey card.
            assertEquals(View.GONE, progress.findViewById<View>(R.id.diabetesJourney).visibility)
            // Ten organ names in petal order; trim drops any padding around each label.
            assertEquals(listOf("Diabetes", "Weight", "BP", "Lipids", "Liver", "Kidney", "Pancreas", "Heart", "Insulin", "Inflammation"),
                progress.findViewById<CircularLayout>(R.id.clPetals).sectionList.map { it.findViewById<TextView>(R.id.petalId).text.toString().trim() })
        } finally {
            // Runs even when an assertion fails, so later tests see the flag off and clean
            // screens.
            TwinTestRunner.backend.setConfig("mobile.twin10.enabled", false)
            MemberScreens.reset()
        }
    }

    @Test
    fun `a pending member's welcome video opens and the step is marked complete`() {
        // Activates the pending member, whose credentials the status query below uses, and returns
        // the screen that then starts home.
        val main = MemberLogin.activatePendingMember()
        try {
            val home = follow(main, DashBoardActivity::class.java)
            val cards = home.findViewById<RecyclerView>(R.id.rvActions)
            // Waits until all seven action cards are in the adapter.
            settle({ cards.adapter?.itemCount == 7 })
            // The RecyclerView binds only visible positions, so each position is scrolled to and
            // awaited before its view is read. The lazy sequence stops at the first card titled
            // "Welcome to Twin".
            val overview = (0 until 7).asSequence().map { cards.scrollToPosition(it); settle({ cards.findViewHolderForAdapterPosition(it) != null }); cards.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.title).text.toString() == "Welcome to Twin" }
            overview.findViewById<View>(R.id.action_btn).performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var video: Intent? = null
            // Drains started activities until one has ACTION_VIEW, skipping other starts; the
            // video opens through a viewer intent.
            settle({ generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { video = it } != null })
            // The video url is the backend's base url followed by the video path.
            assertEquals(TwinTestRunner.backend.url() + "videos/twin-overview.mp4", video?.dataString)
            val status = { backendGet("api/client/opsTodo", "chitra@member.test", "twin-demo-3").asJsonArray.single { it.asJsonObject["todoType"].asString == "TWIN_PROGRAM_OVERVIEW" }.asJsonObject["status"].asString }
            settle({ status() == "FINISHED" })
            assertEquals("FINISHED", status())
        } finally {
            // Restores this member's server data whether or not the test passed.
            resetMemberData("chitra@member.test", "twin-demo-3")
        }
    }

    @Test
    fun `a weight entered by hand from the scale's questions is validated and kept as the task's reading`() {
        // Resets before and after, so the nine-task count and task 7002's state start the same for
        // every run.
        resetMemberData()
        try {
            val dashboard = logInToDashboard()
            dashboard.findViewById<View>(R.id.tvSeeAll).performClick()
            // Waits for the click to start the all-actions activity before following it.
            settle({ shadowOf(dashboard).peekNextStartedActivity() != null })
            val all = follow(dashboard, SeeAllActionsActivity::class.java)
            settle({ all.find<TodoFragment>()?.view?.findViewById<RecyclerView>(R.id.taskList)?.adapter?.itemCount == 9 })
            val list = all.find<TodoFragment>()!!.requireView().findViewById<RecyclerView>(R.id.taskList)
            // Scrolls to each of the nine positions and returns the first "Weigh yourself" row;
            // firstNotNullOf throws if none matches.
            val weigh = (0 until 9).firstNotNullOf { list.scrollToPosition(it); settle({ list.findViewHolderForAdapterPosition(it) != null })
                list.findViewHolderForAdapterPosition(it)!!.itemView.takeIf { v -> v.findViewById<TextView>(R.id.tvTitle).text.toString() == "Weigh yourself" } }
            weigh.findViewById<View>(R.id.tvhelp).performClick()
            settle({ shadowOf(all).peekNextStartedActivity() != null })
            val faq = follow(all, SensorFAQActivity::class.java)
            val rows = faq.findViewById<RecyclerView>(R.id.sensorQuestionRv)
            // Waits for the second question row, at index 1, to be bound.
            settle({ rows.findViewHolderForAdapterPosition(1) != null })
            val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
            // Expands the row, then calls onClick on the answer's single clickable link directly,
            // as a tap on it would.
            row.findViewById<View>(R.id.container).performClick()
            val answer = row.findViewById<TextView>(R.id.faq_procedure)
            (answer.text as Spannable).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(answer)

            // The link opens ActionCardBottomDialog; the test waits until its dialog shows.
            settle({ faq.find<ActionCardBottomDialog>()?.dialog?.isShowing == true })
            val sheet = faq.find<ActionCardBottomDialog>()!!
            val pickers = listOf(R.id.wpLeft, R.id.wpRight).map { sheet.dialog!!.findViewById<NumberPicker>(it) }
            // Waits for the left picker to list the whole-number values, including "72".
            settle({ pickers[0].displayedValues?.contains("72") == true })
            // Sets the left picker to the index of "72" and the right picker to 5.
            // NumberPicker.setValue does not call the change listener, so onValueChange is called
            // by hand for each picker.
            listOf(pickers[0].displayedValues.indexOf("72"), 5).forEachIndexed { i, value -> pickers[i].value = value; sheet.onValueChange(pickers[i], 0, value) }
            sheet.dialog!!.findViewById<View>(R.id.btnDone).performClick()
            val task = { backendGet("api/client/todoItems?dayIndex=0").asJsonArray.single { it.asJsonObject["id"].asLong == 7002L }.asJsonObject }
            settle({ task()["status"].asString == "FINISHED" })
            // 72 on the left and 5 on the right are kept as a weight of 72.5.
            assertEquals(72.5, task()["weight"].asDouble, 0.0)
            // After saving, the sheet closes.
            settle({ sheet.dialog?.isShowing != true })
            assertFalse(sheet.dialog?.isShowing == true)
        } finally {
            resetMemberData()
        }
    }
}
