package com.brabenex.view.fragment.progress

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.google.gson.JsonParser
import com.brabenex.TwinTestRunner
import com.brabenex.mpcharts.charts.BarChart
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.brabenex.view.fragment.progress.MemberScreens.texts
import com.brabenex.view.fragment.home.tapAsMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.math.roundToInt

/** The progress scores from stubs/backend, and one score's chart. */
@RunWith(TwinTestRunner::class)
class ProgressScoresTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `the home screen opens the scores, and a score opens its chart`() {
        MemberScreens.send("POST", "api/client/sensorSync", """{"weight": 72.0, "date": "2026-12-10"}""")
        MemberScreens.send("POST", "api/client/sensorSync", """{"weight": 74.0, "date": "2026-12-11"}""")
        val activity = MemberScreens.logIn()

        MemberScreens.openProgress(activity)
        val list = { activity.findViewById<RecyclerView>(R.id.rvProgress) }
        settle { list()?.adapter?.itemCount == 6 }
        // The metabolic journey (Twin 1.0 off for this member) shows none of its parts.
        assertTrue(texts(activity.window.decorView).toString(), activity.getString(R.string.what_is_metabolic_health) !in texts(activity.window.decorView))
        // The row shows the mean of the member's last 11 weights (other tests may have sent some too).
        val weights = JsonParser.parseString(MemberScreens.send("GET", "api/client/score?numOfDataPoints=11"))
            .asJsonObject["weightScore"].asJsonObject["scores"].asJsonArray.map { it.asDouble }
        // The screen reloads its scores when it resumes and may rebind the list under load, so the
        // member looks for the row again until the one found shows.
        var weight = MemberScreens.row(list(), "Weight")
        settle { weight.isShown || MemberScreens.row(list(), "Weight").also { weight = it }.isShown }
        assertTrue(texts(weight).toString(), weights.average().roundToInt().toString() in texts(weight))
        tapAsMember(weight)
        settle { activity.supportFragmentManager.findFragmentByTag("CHART_TAG") != null }
        val chart = activity.supportFragmentManager.findFragmentByTag("CHART_TAG") as DialogFragment
        settle { chart.dialog?.isShowing == true }
        assertTrue("Weight" in texts(chart.dialog!!.window!!.decorView))
        // The chart draws the member's readings, one bar a day.
        val bars = chart.dialog!!.findViewById<BarChart>(R.id.mpGraph)
        settle { bars.data != null }
        // The bars lie on the sheet as a phone shows it, not below it.
        val at = IntArray(2).also { bars.getLocationOnScreen(it) }
        assertTrue("the chart is at ${at[1]}..${at[1] + bars.height}", bars.isShown && at[1] + bars.height <= bars.rootView.height)
        val days = bars.data.dataSets.single()
        assertEquals(listOf(72f, 74f), (0 until days.entryCount).map { days.getEntryForIndex(it).y }.takeLast(2))
        // The sheet's average: of the last seven days' readings, in the score's unit; the tabs name their periods.
        val week = (0 until days.entryCount).map { days.getEntryForIndex(it).y }.takeLast(7).filter { it > 0 }
        val shown = { listOf(R.id.tvAvg, R.id.tvUnit, R.id.tvDaily, R.id.tvWeekly, R.id.tvMonthly).map { chart.dialog!!.findViewById<TextView>(it).text.toString() } }
        settle { shown()[0].isNotEmpty() }
        assertEquals(listOf(week.average().roundToInt().toString(), "kg", "Daily", "Weekly", "Monthly"), shown())

        // Every score row shows in turn, and opens its own chart.
        for (position in 0 until list().adapter!!.itemCount) {
            chart(activity)?.dismiss()
            settle { chart(activity) == null }
            settle { list().findViewHolderForAdapterPosition(position) != null }
            val row = list().findViewHolderForAdapterPosition(position)!!.itemView
            tapAsMember(row)
            // A score with no readings shows "-" and has no chart to open.
            if ("-" in texts(row)) continue
            settle { chart(activity)?.dialog?.isShowing == true }
            assertTrue(texts(row).toString(), texts(row).first() in texts(chart(activity)!!.dialog!!.window!!.decorView))
        }
    }

    private fun chart(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("CHART_TAG") as DialogFragment?
}
