package com.brabenex.view.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.fragment.progress.MemberScreens
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallatra.android.design.widget.SvgRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * More, "Self Report" lists the day's symptoms from stubs/backend; submitting none only says
 * the report is empty; a symptom opens its severity levels, the picked one shows on its row, a star
 * row takes its rating, and "Submit", confirmed, sends the answered symptoms (stubs/backend keeps
 * them for the day) and closes the screen. A symptom that the server sends with no value opens its levels too.
 */
@RunWith(TwinTestRunner::class)
class SelfReportTest {

    @Before
    @After
    fun seededMember() = resetMemberData()

    @Test
    fun `the day's symptoms are picked with their severity and sent`() {
        val dashboard = logInToDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { "Self Report" in dashboard.texts() }
        val menu = dashboard.findViewById<RecyclerView>(R.id.recycler_view_more)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .single { "Self Report" in textsOf(it) }
            .findViewById<View>(R.id.llChild).performClick()
        settle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SelfReportActivity::class.java.name, next?.component?.className)

        val report = Robolectric.buildActivity(SelfReportActivity::class.java, next).setup().get()
        val symptoms = report.findViewById<RecyclerView>(R.id.rvSelfReport)
        settle { symptoms.adapter?.itemCount == 4 }
        val screen = report.texts()
        assertTrue(screen.toString(), screen.containsAll(listOf("Headache", "Tiredness", "Dizziness", "Sleep quality")))

        // Nothing picked yet: submit only says that a symptom must be picked.
        report.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        assertEquals(report.getString(R.string.empty_report_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        pick(report, symptoms, 0, 2)   // headache: high
        pick(report, symptoms, 1, 1)   // tiredness: medium
        assertEquals("High", symptoms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvHMLType).text.toString())
        assertEquals("Medium", symptoms.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvHMLType).text.toString())
        // Sleep quality is rated with stars: four of five.
        symptoms.scrollToPosition(3)
        settle { symptoms.findViewHolderForAdapterPosition(3) != null }
        symptoms.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<SvgRatingBar>(R.id.rbDetail).rating = 4f

        report.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        settle { report.isFinishing }
        assertTrue(report.isFinishing)

        val stored = backendGet("api/client/selfReports?dayIndex=0").asJsonArray.associate {
            it.asJsonObject["type"].asString to it.asJsonObject["value"].asInt
        }
        assertEquals(mapOf("HEADACHE" to 3, "FATIGUE" to 2, "DIZZINESS" to 0, "SLEEP" to 4), stored)
    }

    @Test
    fun `a symptom that the server sends with no value yet opens its severity levels`() {
        logInToDashboard()
        // The server holds the headache row with no value, as a symptom that nobody has rated.
        MemberScreens.send("POST", "api/client/selfReports?dayIndex=0", """[{"id": 7301, "value": null}]""")
        val report = Robolectric.buildActivity(SelfReportActivity::class.java).setup().get()
        val symptoms = report.findViewById<RecyclerView>(R.id.rvSelfReport)
        settle { symptoms.adapter?.itemCount == 4 }
        pick(report, symptoms, 0, 0)   // headache: mild
        report.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        settle { report.isFinishing }
        assertEquals(1, backendGet("api/client/selfReports?dayIndex=0").asJsonArray.single { it.asJsonObject["type"].asString == "HEADACHE" }.asJsonObject["value"].asInt)
    }

    /** Opens the symptom at [row] and taps its severity level at [level] (mild, medium, high, none). */
    private fun pick(report: SelfReportActivity, symptoms: RecyclerView, row: Int, level: Int) {
        symptoms.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle { report.supportFragmentManager.findFragmentByTag("current_fragment") != null }
        val levels = (report.supportFragmentManager.findFragmentByTag("current_fragment") as DialogFragment)
            .dialog!!.findViewById<RecyclerView>(R.id.rvReportLevel)
        settle { levels.findViewHolderForAdapterPosition(level) != null }
        levels.findViewHolderForAdapterPosition(level)!!.itemView.performClick()
        settle { report.supportFragmentManager.findFragmentByTag("current_fragment") == null }
    }

    private fun textsOf(view: View): List<String> =
        if (view is TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()
}
