/*
 * Posts sensor readings to the stub backend as the member, logs in, opens the progress list and
 * taps a score row to open its chart sheet. The glucose test reads the bar entries and their
 * labels. It waits for the first-open dialog, draws the chart so it has a layout to hit, and sends
 * a tap at the last bar to open the insight dialog. The blood pressure test checks that the sheet
 * swaps the bar chart for a candle chart whose newest candle spans systolic to diastolic. After
 * each test the shared WorkManager is dropped.
 */
package com.brabenex.view.fragment.progress

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.mpcharts.charts.BarChart
import com.brabenex.mpcharts.charts.CandleStickChart
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.brabenex.view.fragment.progress.MemberScreens.texts
import com.brabenex.view.fragment.progress.model.ProgressBarEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The glucose chart of the days' CGM readings, a bar's value, and the insight dialogs; the candles. */
@RunWith(TwinTestRunner::class)
class CgmChartTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `the glucose chart shows each day's reading, and a tap on an estimated day opens its insight`() {
        // The readings are posted before login so the scores the app loads on login already hold
        // them.
        MemberScreens.send("POST", "api/client/sensorSync", """{"glucose": 128.0, "date": "2026-12-12"}""")
        MemberScreens.send("POST", "api/client/sensorSync", """{"glucose": 151.0, "date": "2026-12-13", "predicted": true,
            "insights": [{"eventDate": "2026-12-13", "insight": "Sensor gap after lunch"}]}""")
        val activity = MemberScreens.logIn()
        MemberScreens.openProgress(activity)
        val list = { activity.findViewById<RecyclerView>(R.id.rvProgress) }
        // Six rows is the full score list, and waiting for it keeps the row search from running
        // over a half-filled adapter.
        settle { list()?.adapter?.itemCount == 6 }
        MemberScreens.row(list(), "Blood glucose").performClick()

        val fragments = activity.supportFragmentManager
        settle { (fragments.findFragmentByTag("CHART_TAG") as DialogFragment?)?.dialog?.isShowing == true }
        val sheet = (fragments.findFragmentByTag("CHART_TAG") as DialogFragment).dialog!!
        val chart = sheet.findViewById<BarChart>(R.id.mpGraph)
        settle { chart.data != null }
        // single() fails unless the chart holds exactly one data set.
        val bars = chart.data.dataSets.single()
        val last = bars.entryCount - 1
        // Only the last two entries are compared, since earlier entries may come from other
        // readings of the same member.
        assertEquals(listOf(128f, 151f), (0..last).map { bars.getEntryForIndex(it).y }.takeLast(2))
        // An estimated reading is labelled with "~".
        assertEquals("~151", (bars.getEntryForIndex(last) as ProgressBarEntry).displayValue)

        // The first open of a day with an estimate explains it; then a tap on that bar shows its insight.
        settle { fragments.findFragmentByTag("CGMFirstOpenDialogFragment") != null }
        // settle returns without failing once its time runs out, so this assertion is what fails
        // the test when the dialog never appears.
        assertTrue(fragments.findFragmentByTag("CGMFirstOpenDialogFragment") != null)
        // The screen draws the chart before it is tapped (Robolectric draws nothing by itself).
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        // getPixelX maps the last bar's index to its screen x, so the tap lands on that bar's
        // column.
        val x = chart.getPixelX(last.toFloat())
        val y = chart.height / 2f
        val now = SystemClock.uptimeMillis()
        // Both events share the same down time and point, 50 ms apart, so the chart reads them as
        // one tap rather than a drag.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle { fragments.findFragmentByTag("CGMInsightDialogFragment") != null }
        val insight = fragments.findFragmentByTag("CGMInsightDialogFragment") as DialogFragment
        settle { insight.dialog?.isShowing == true }
        // texts collects only visible TextViews, so the insight text counts only if the dialog
        // really shows it.
        val shown = texts(insight.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), "Sensor gap after lunch" in shown)
    }

    @Test
    fun `blood pressure is drawn as a candle a day, systolic over diastolic`() {
        MemberScreens.send("POST", "api/client/sensorSync", """{"systolic": 132.0, "diastolic": 86.0, "date": "2026-12-13"}""")
        val activity = MemberScreens.logIn()
        MemberScreens.openProgress(activity)
        val list = { activity.findViewById<RecyclerView>(R.id.rvProgress) }
        settle { list()?.adapter?.itemCount == 6 }
        MemberScreens.row(list(), "Blood pressure").performClick()

        val fragments = activity.supportFragmentManager
        settle { (fragments.findFragmentByTag("CHART_TAG") as DialogFragment?)?.dialog?.isShowing == true }
        val sheet = (fragments.findFragmentByTag("CHART_TAG") as DialogFragment).dialog!!
        val candles = sheet.findViewById<CandleStickChart>(R.id.candleChart)
        settle { candles.data != null }
        assertEquals(View.VISIBLE, candles.visibility)
        // The sheet shows one chart at a time: with candles visible, the bar chart must be gone.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.mpGraph).visibility)
        val day = candles.data.dataSets.single().let { it.getEntryForIndex(it.entryCount - 1) }
        // A candle's high is the systolic reading and its low the diastolic one, here 132 over 86.
        assertEquals(listOf(132f, 86f), listOf(day.high, day.low))
    }
}
