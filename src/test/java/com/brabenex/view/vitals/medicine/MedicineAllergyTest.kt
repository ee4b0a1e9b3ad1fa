/*
 * Drives the medicine onboarding as a pending member under Robolectric. The prescriptions activity
 * is opened from the home card, and its Next starts the allergy questions for a result; the test
 * replays that started intent to build the questions activity. One allergy row is ticked and the
 * answers are submitted. The test then waits for the nav host to reach the success fragment and
 * reads the stored result back from the backend. Finally it hands the questions activity's result
 * to the prescriptions activity itself through the shadow.
 */
package com.brabenex.view.vitals.medicine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.brabenex.view.fragment.progress.MemberScreens.texts
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.vitals.CHITRA
import com.brabenex.view.vitals.CHITRA_PASSWORD
import com.brabenex.view.vitals.openPendingMemberCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the prescriptions step, the allergy question: one ticked, saved, and the success screen. */
@RunWith(TwinTestRunner::class)
class MedicineAllergyTest {

    /**
     * Runs after every test, pass or fail: it clears the shared screen state and restores the
     * member's backend data, so the next run starts from the same member state.
     */
    @After
    fun dropWorkManager() {
        MemberScreens.reset()
        resetMemberData(CHITRA, CHITRA_PASSWORD)
    }

    @Test
    fun `an allergy ticked is saved with the answers marked captured, and the success screen closes both steps`() {
        // Chitra's (pending) home card "Medicines and symptoms" starts the prescriptions step; its "Next" the questions.
        val prescriptions = Robolectric.buildActivity(PrescriptionUploadActivity::class.java, openPendingMemberCard("Medicines and symptoms", PrescriptionUploadActivity::class.java)).setup().get()
        prescriptions.findViewById<View>(R.id.tvNext).performClick()
        // Taken from the shadow's queue of activities started for result; the intent is kept so
        // the result can be routed back to this request at the end.
        val next = shadowOf(prescriptions).nextStartedActivityForResult
        assertEquals(MedicineAllergyActivity::class.java.name, next.intent.component?.className)
        // Building from the same intent carries over whatever extras the prescriptions step put in
        // it.
        val questions = Robolectric.buildActivity(MedicineAllergyActivity::class.java, next.intent).setup().get()

        // These are lambdas rather than values, so the list and its rows are looked up again on
        // every poll; the rows appear only after the adapter binds.
        val list = { questions.findViewById<RecyclerView>(R.id.rvAllergies) }
        // Only rows attached as children are searched, so Peanuts must be among the laid-out rows.
        // It is null while the list is missing or empty.
        val peanuts = { list()?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { row -> "Peanuts" in texts(row) } } }
        // Waits until the Peanuts row exists, which the non-null assertion on the next line relies
        // on.
        settle { peanuts() != null }
        peanuts()!!.performClick()
        questions.findViewById<View>(R.id.tvNext).performClick()
        // The destination can change before the success fragment's view is inflated, so the wait
        // needs both the destination and its message view.
        val nav = questions.findNavController(R.id.nav_host_medicine_fragment)
        settle { nav.currentDestination?.id == R.id.medicineSuccessFragment && questions.findViewById<View>(R.id.tvMessage) != null }
        assertEquals(questions.getString(R.string.medicine_success), questions.findViewById<TextView>(R.id.tvMessage).text.toString())

        // Read from the backend rather than the screen, so the test checks what was actually
        // saved; the object's text is the failure message.
        val stored = backendGet("api/client/onboarding/medicine/result", CHITRA, CHITRA_PASSWORD).asJsonObject
        assertTrue(stored.toString(), stored["clientMedicinesAllergiesCaptured"].asBoolean)
        // single fails if Peanuts is stored zero times or more than once, so a duplicate entry
        // also fails here.
        assertTrue(stored["allergies"].asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Peanuts" }["hasCondition"].asBoolean)

        // "Done" ends the questions with RESULT_OK, which closes the prescriptions step as well.
        questions.findViewById<View>(R.id.tvDone).performClick()
        // isFinishing only shows that finish was called; the test delivers the result itself
        // below.
        assertTrue(questions.isFinishing)
        // Replays the questions activity's result intent under the intent that started it, which
        // runs the prescriptions activity's result handling.
        shadowOf(prescriptions).receiveResult(next.intent, Activity.RESULT_OK, shadowOf(questions).resultIntent)
        assertTrue(prescriptions.isFinishing)
    }
}
