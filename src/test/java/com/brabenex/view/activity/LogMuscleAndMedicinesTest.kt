/*
 * Robolectric tests that drive the app through real view clicks, wait with settle for its
 * background work, and then check either the intent it queued or what the stub backend now holds.
 * Each test logs in to the dashboard and follows the started intent into the next screen, building
 * that activity itself from the intent. The task helper reads one backend entry by id. withText
 * and rowOf search the live view tree for shown text, and rowOf then climbs to the row that owns
 * that text. The medicine test depends on one tap finishing a single medicine before "Log all"
 * finishes the ones still open.
 */
package com.brabenex.view.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.subfragments.MedicineAlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home muscle card logs a workout (its time and FINISHED go to stubs/backend); the doctor's
 * medication-change message shows as the medicine alert and closing it marks it read; More, "Medicines"
 * lists the day's medicines by time of day, a tap logs one and "Log all" logs the rest of its time.
 */
@RunWith(TwinTestRunner::class)
class LogMuscleAndMedicinesTest {

    /**
     * Both annotations are on one function, so the seeded member is reset before and after every
     * test. Tasks finished and notifications read in one test therefore never reach the next test
     * or another class.
     */
    @Before
    @After
    fun seededMember() = resetMemberData()

    @Test
    fun `the muscle card logs a workout on stubs backend`() {
        val dashboard = logInToDashboard()
        val cards = dashboard.findViewById<RecyclerView>(R.id.rvActions)
        // The holder at position 5 only exists once it has been scrolled to and laid out, which is
        // why settle runs before the !! lookup.
        settle { cards.adapter?.itemCount == 9 }
        cards.scrollToPosition(5)
        settle()
        val muscle = cards.findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals("Muscle metabolism", muscle.findViewById<TextView>(R.id.tvMessage).text.toString())
        muscle.findViewById<View>(R.id.tvLog).performClick()
        // nextStartedActivity removes the intent the click queued on the application's shadow.
        // Robolectric does not launch it, so the log screen is built from it below.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LogMuscleActivity::class.java.name, next?.component?.className)

        val log = Robolectric.buildActivity(LogMuscleActivity::class.java, next).setup().get()
        settle { withText(log, "Done") != null }
        // isShown also checks ancestors, so a picker inside a hidden container counts as not
        // shown.
        assertFalse("the time picker shows before the time is tapped", log.findViewById<View>(R.id.activityTimePicker).isShown)
        withText(log, "Done")!!.performClick()
        settle { log.isFinishing }
        assertTrue(log.isFinishing)
        // Entry 7006 of day 0's to-do list is the workout. A non-null completedTime shows that
        // Done stored a time as well as the status.
        val stored = task("api/client/todoItems?includeNonDiabetes=true&dayIndex=0", 7006)
        assertEquals("FINISHED", stored["status"].asString)
        assertFalse(stored["completedTime"].isJsonNull)
    }

    @Test
    fun `the medicine alert shows, and medicines are logged one and all`() {
        // The notification is queued before login, so the dashboard finds it as it starts.
        TwinTestRunner.backend.sendNotification(
            "asha@member.test",
            """{ "id": 9502, "message": "Stop Glimepiride from tomorrow.", "subject": "Medication change from Dr. Mehta", "category": "MEDICATION_CHANGE", "highPriority": true }""",
        )
        val dashboard = logInToDashboard() as FragmentActivity
        settle { dashboard.supportFragmentManager.findFragmentByTag(MedicineAlertDialog.TAG) != null }
        // By this point settle has seen the fragment under its tag, so the DialogFragment has its
        // dialog and the !! holds.
        val alert = (dashboard.supportFragmentManager.findFragmentByTag(MedicineAlertDialog.TAG) as DialogFragment).dialog!!
        assertEquals("Stop Glimepiride from tomorrow.", alert.findViewById<TextView>(R.id.tvMedicineAlertDescription).text.toString())
        // The doctor's name shown is the part of the subject after "from", here the tail of
        // "Medication change from …".
        assertEquals("Dr. Mehta", alert.findViewById<TextView>(R.id.tvDoctotName).text.toString())
        alert.findViewById<View>(R.id.btnSubmit).performClick()
        // The lambda queries the search endpoint afresh on each call, so settle can poll until the
        // closed alert's id 9502 drops out.
        val unread = { backendGet("api/notification/search").asJsonArray.map { it.asJsonObject["id"].asLong } }
        settle { 9502L !in unread() }
        assertFalse(9502L in unread())

        // Setting selectedItemId switches the tab just as a tap on it would.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { "Medicines" in dashboard.texts() }
        val menu = dashboard.findViewById<RecyclerView>(R.id.recycler_view_more)
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { withText(it, "Medicines") != null }
            .findViewById<View>(R.id.llChild).performClick()
        settle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MedicateActivity::class.java.name, next?.component?.className)

        val medicines = Robolectric.buildActivity(MedicateActivity::class.java, next).setup().get()
        val sections = medicines.findViewById<RecyclerView>(R.id.rvMedicine)
        // The two sections are the Morning and Night groups checked below.
        settle { sections.adapter?.itemCount == 2 }
        val screen = medicines.texts()
        assertTrue(screen.toString(), screen.containsAll(listOf("Morning", "Metformin 500 mg", "Night", "Glimepiride 1 mg", "Atorvastatin 10 mg")))

        rowOf(medicines, "Metformin 500 mg").findViewById<View>(R.id.llDetail).performClick()
        // Each call reads day 0's medicine list again and returns one entry's status, so it can be
        // polled.
        val status = { id: Long -> task("api/client/medicine?includeNonDiabetes=true&dayIndex=0", id)["status"].asString }
        settle { status(7101) == "FINISHED" }
        assertEquals("FINISHED", status(7101))
        // 7103 is still UNFINISHED, which shows that a tap on one row logs only that medicine.
        assertEquals("UNFINISHED", status(7103))

        // rowOf returns the parent of the row, which holds the logAll control. One tap finishes
        // 7103 and 7104 together.
        rowOf(medicines, "Atorvastatin 10 mg").findViewById<View>(R.id.logAll).performClick()
        settle { status(7103) == "FINISHED" && status(7104) == "FINISHED" }
        assertEquals(listOf("FINISHED", "FINISHED"), listOf(status(7103), status(7104)))
    }

    @Test
    fun `a doctor's message whose subject names no doctor shows as the medicine alert`() {
        TwinTestRunner.backend.sendNotification(
            "asha@member.test",
            """{ "id": 9503, "message": "Take Metformin after food.", "subject": "Medication change", "category": "MEDICATION_CHANGE", "highPriority": true }""",
        )
        val dashboard = logInToDashboard() as FragmentActivity
        settle { dashboard.supportFragmentManager.findFragmentByTag(MedicineAlertDialog.TAG) != null }
        val alert = (dashboard.supportFragmentManager.findFragmentByTag(MedicineAlertDialog.TAG) as DialogFragment).dialog!!
        assertEquals("Take Metformin after food.", alert.findViewById<TextView>(R.id.tvMedicineAlertDescription).text.toString())
    }

    /**
     * single throws if the id is missing or appears twice in the returned array.
     */
    private fun task(path: String, id: Long) =
        backendGet(path).asJsonArray.single { it.asJsonObject["id"].asLong == id }.asJsonObject

    /** The medicine row (of a time of day's list) that shows [name]. */
    private fun rowOf(activity: Activity, name: String): View {
        // The matched text must sit inside a view with id llDetail. If it does not, the climb
        // reaches the window root and the cast to View fails.
        var row = withText(activity.window.decorView, name)!!
        while (row.id != R.id.llDetail) row = row.parent as View
        return row.parent as View
    }

    private fun withText(activity: Activity, text: String): View? = withText(activity.window.decorView, text)

    /**
     * Searches depth-first in child order and returns the first shown TextView whose text equals
     * [text] exactly, or null.
     */
    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
