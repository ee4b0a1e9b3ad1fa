/*
 * Drives manual glucose and blood pressure entry end to end under Robolectric. openSheet walks
 * from login through the full task list and a task's FAQ link to the log sheet. choose sets a
 * picker and notifies the sheet. task reads the backend stub's day-0 to-do list, so each test
 * checks what the server kept, the app's reloaded task list in SessionStorage, or both. Member
 * data is reset around each test so task statuses start unfinished.
 */
package com.brabenex.view.subfragments

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.activity.SensorFAQActivity
import com.brabenex.view.fragment.home.all.todo.TodoFragment
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.MemberScreens.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A glucose and a blood pressure reading entered by hand: home, "See all", the task's help, the FAQ's
 * "Add a new one here", the pickers of the manual log sheet, "Done". The backend checks the values,
 * keeps them as the task's reading, and the app reads the day's tasks back. Ketone shares glucose's
 * path (validateGlucoseKetone, then glucoseKetone).
 */
@RunWith(TwinTestRunner::class)
class ManualReadingsTest {

    /**
     * Resets before the test so the tasks start unfinished, whatever an earlier test recorded.
     */
    @Before
    fun clean() = resetMemberData()

    /**
     * Resets the member's data again and also MemberScreens' own state, so the next test starts
     * clean.
     */
    @After
    fun cleanUp() {
        resetMemberData()
        MemberScreens.reset()
    }

    @Test
    fun `a high glucose entered by hand is kept and the medical warning shows`() {
        val (faq, sheet) = openSheet("Check your glucose")
        choose(sheet, R.id.wpLeft, "350")
        sheet.dialog!!.findViewById<View>(R.id.btnDone).performClick()
        // The warning is a fragment inside the FAQ activity, which is why it is looked up there
        // and not in the sheet.
        settle { faq.find<MedicalWarningFragment>()?.view != null }
        assertEquals("glucose 350 is out of the safe range.",
            faq.find<MedicalWarningFragment>()!!.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(sheet.dialog?.isShowing != true)
        // Read from the backend, so this checks what the server kept, not only what the app shows.
        assertEquals("350", task(7001)["glucose"].asString)
        assertEquals("FINISHED", task(7001)["status"].asString)
        // The app reads the day's tasks back after the post.
        settle { SessionStorage.actionList.value?.single { it.id == 7001L }?.glucose == "350" }
        assertEquals("350", SessionStorage.actionList.value?.single { it.id == 7001L }?.glucose)
    }

    @Test
    fun `a blood pressure out of the backend's limits is refused with its message, then a right one is kept`() {
        val (_, sheet) = openSheet("Check your blood pressure")
        choose(sheet, R.id.wpLeft, "130")
        choose(sheet, R.id.wpRight, "160")
        sheet.dialog!!.findViewById<View>(R.id.btnDone).performClick()
        // The refusal arrives as a toast, so the test waits for any toast and then compares its
        // exact text.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("diastolic must be between 30 and 150", ShadowToast.getTextOfLatestToast())
        // The sheet stays open after a refusal so the member can correct the value, and the task
        // stays unfinished.
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("UNFINISHED", task(7003)["status"].asString)

        // Only the diastolic picker changes, and systolic keeps 130 from before; the sheet is
        // submitted again.
        choose(sheet, R.id.wpRight, "85")
        sheet.dialog!!.findViewById<View>(R.id.btnDone).performClick()
        // Waits for both the sheet to close and the app's reloaded task list to show the finished
        // status, because the two happen separately.
        settle { sheet.dialog?.isShowing != true && SessionStorage.actionList.value?.single { it.id == 7003L }?.status == "FINISHED" }
        assertTrue(sheet.dialog?.isShowing != true)
        assertEquals(listOf("130", "85", "FINISHED"), listOf("systolic", "diastolic", "status").map { task(7003)[it].asString })
        val read = SessionStorage.actionList.value!!.single { it.id == 7003L }
        assertEquals(listOf("130", "85"), listOf(read.systolic, read.diastolic))
    }

    @Test
    fun `the manual log sheet is made again when the phone turns, and its reading is kept`() {
        // turn recreates the FAQ activity, so the sheet shown afterwards is a restored fragment,
        // which is looked up again in the new activity.
        val turned = turn(openSheet("Check your glucose").first)
        settle { turned.find<ActionCardBottomDialog>()?.dialog?.isShowing == true }
        val sheet = turned.find<ActionCardBottomDialog>()!!
        choose(sheet, R.id.wpLeft, "350")
        sheet.dialog!!.findViewById<View>(R.id.btnDone).performClick()
        settle { task(7001)["status"].asString == "FINISHED" }
        assertEquals("350", task(7001)["glucose"].asString)
    }

    /** From the home screen to the manual log sheet of the to-do task [title], through its FAQ. */
    private fun openSheet(title: String): Pair<SensorFAQActivity, ActionCardBottomDialog> {
        val dashboard = MemberScreens.logIn()
        dashboard.findViewById<View>(R.id.tvSeeAll).performClick()
        // The tap starts an activity asynchronously, so the test waits for the recorded start
        // before following it.
        settle { shadowOf(dashboard).peekNextStartedActivity() != null }
        val all = follow(dashboard, SeeAllActionsActivity::class.java)
        // Waits for all nine items so that the scan below can reach every position.
        settle { all.find<TodoFragment>()?.view?.findViewById<RecyclerView>(R.id.taskList)?.adapter?.itemCount == 9 }
        val list = all.find<TodoFragment>()!!.requireView().findViewById<RecyclerView>(R.id.taskList)
        // Each position is scrolled into view so its holder gets bound; the first card whose title
        // matches is returned, and firstNotNullOf throws if none does.
        val card = (0 until 9).firstNotNullOf { list.scrollToPosition(it); settle { list.findViewHolderForAdapterPosition(it) != null }
            list.findViewHolderForAdapterPosition(it)!!.itemView.takeIf { v -> v.findViewById<TextView>(R.id.tvTitle).text.toString() == title } }
        card.findViewById<View>(R.id.tvhelp).performClick()
        settle { shadowOf(all).peekNextStartedActivity() != null }
        val faq = follow(all, SensorFAQActivity::class.java)
        val rows = faq.findViewById<RecyclerView>(R.id.sensorQuestionRv)
        // The FAQ's second question (position 1) is the one whose answer carries the link.
        settle { rows.findViewHolderForAdapterPosition(1) != null }
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.container).performClick()
        val answer = row.findViewById<TextView>(R.id.faq_procedure)
        (answer.text as Spannable).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(answer)
        settle { faq.find<ActionCardBottomDialog>()?.dialog?.isShowing == true }
        return faq to faq.find<ActionCardBottomDialog>()!!
    }

    /** Turns the picker [id] to [value], as the member's swipe does. */
    private fun choose(sheet: ActionCardBottomDialog, id: Int, value: String) {
        val picker = sheet.dialog!!.findViewById<NumberPicker>(id)
        // displayedValues can be null until the sheet fills the picker, so the wait covers both
        // null and a missing value.
        settle { picker.displayedValues?.contains(value) == true }
        // NumberPicker.value indexes displayedValues, so the shown text is turned into its
        // position.
        picker.value = picker.displayedValues.indexOf(value)
        // Setting value in code does not fire the change listener, so the sheet's handler is
        // called directly, with 0 as the old value.
        sheet.onValueChange(picker, 0, picker.value)
    }

    /**
     * single fails if the id is missing from the day-0 list or appears twice.
     */
    private fun task(id: Long) = backendGet("api/client/todoItems?dayIndex=0").asJsonArray.single { it.asJsonObject["id"].asLong == id }.asJsonObject
}
