/*
 * Exercises chart pieces with plain inputs. It covers the bar and candle data sets that choose
 * colours by comparing values with a target, the entry flags behind the info icon, and the y-axis
 * formatter. The last test draws a bar chart into a bitmap under native graphics and then taps it.
 * The bars helper gives each set the colour list green, red, grey, so each expected colour shows
 * which of the three indices the set chose. That chart is laid out at 600 by 400, a pixel just
 * above the zero line is read, and down/up pairs check selection.
 */
package com.brabenex.model

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.brabenex.mpcharts.charts.BarChart
import com.brabenex.mpcharts.data.BarData
import com.brabenex.mpcharts.data.BarEntry
import com.brabenex.mpcharts.data.CandleEntry
import com.brabenex.mpcharts.data.Entry
import com.brabenex.mpcharts.formatter.CustomYAxisValueFormatter
import com.brabenex.mpcharts.highlight.Highlight
import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet
import com.brabenex.mpcharts.listener.OnChartValueSelectedListener
import com.brabenex.mpcharts.renderer.CGMBarChartRenderer
import com.brabenex.view.fragment.progress.model.ProgressBarEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartDataSetTest {

    private val green = Color.GREEN
    private val red = Color.RED
    private val grey = Color.GRAY

    /**
     * Each value becomes an entry at x equal to its index, labelled with its own text. For example
     * bars("CGM", 140.0, 110f, 180f, 0f) gives entries at x 0, 1 and 2.
     */
    private fun bars(scoreType: String, target: Double, vararg values: Float): CustomBarDataSet {
        val entries = values.mapIndexed { i, v -> ProgressBarEntry(i.toFloat(), v, v.toString(), false) }
        return CustomBarDataSet(entries, "", target, scoreType).apply { colors = listOf(green, red, grey) }
    }

    @Test
    fun barsAreColouredAgainstTheTargetAndAMissingDayIsGrey() {
        // For CGM, 110 against a 140 target is green, 180 is red, and 0 is the missing day shown
        // in grey.
        val glucose = bars("CGM", 140.0, 110f, 180f, 0f)
        assertEquals(listOf(green, red, grey), (0..2).map { glucose.getColor(it) })
        // steps are on the right side above their target
        val steps = bars("STEPS", 5000.0, 7000f, 3000f)
        assertEquals(listOf(green, red), (0..1).map { steps.getColor(it) })
    }

    @Test
    fun bloodPressureCandlesAreInTargetOnlyWhenBothValuesAre() {
        // The set's target is 130 over 85. The first candle stays within both limits. The second
        // has 95 against the 85 limit, and that one value out of target is enough to make it red.
        val inTarget = CandleEntry(0f, 120f, 80f, 120f, 80f, 130f, 85f)
        val highDiastolic = CandleEntry(1f, 125f, 95f, 125f, 95f, 130f, 85f)
        val set = CustomCandleDataSet(listOf(inTarget, highDiastolic), "", 130.0, 85.0)
        set.setIncreasingColor(green)
        set.setDecreasingColor(red)
        assertEquals(green, set.getCandleColor(inTarget))
        assertEquals(red, set.getCandleColor(highDiastolic))
    }

    @Test
    fun infoIconAndValueLabelsFollowTheReadingsFlags() {
        val predictedWithInsight = ProgressBarEntry(0f, 5f, "~5", false).apply {
            isScorePredicted = true; isScoreInsightAvailable = true
        }
        val emptyWithInsight = ProgressBarEntry(1f, 0f, "", false).apply { isEmpty = true; isScoreInsightAvailable = true }
        val measured = ProgressBarEntry(2f, 5f, "5", false).apply { isScoreInsightAvailable = true }
        assertTrue(predictedWithInsight.shouldShowInfoIcon())
        assertTrue(emptyWithInsight.shouldShowInfoIcon())
        assertFalse(measured.shouldShowInfoIcon())

        val formatter = CustomYAxisValueFormatter()
        // A value as small as 0.004 prints as a dash, while 5.456 rounds to two decimals as 5.46.
        assertEquals("-", formatter.getFormattedValue(0.004f))
        assertEquals("5.46", formatter.getFormattedValue(5.456f))
    }

    @Test
    fun tappingADailyGlucoseBarReportsThatBar() {
        val chart = BarChart(RuntimeEnvironment.getApplication())
        val set = bars("CGM", 140.0, 110f, 180f, 95f)
        chart.data = BarData(listOf<IBarDataSet>(set)).apply { setBarWidth(0.4f) }
        // The CGM renderer takes the chart's own animator and viewport handler, so the bars it
        // draws follow the chart's value-to-pixel mapping.
        chart.renderer = CGMBarChartRenderer(chart, chart.animator, chart.viewPortHandler, null)
        var selected: Entry? = null
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight?) { selected = e }
            override fun onNothingSelected() { selected = null }
        })
        // Measuring and laying out at a fixed 600x400 sets the viewport, so getPixelX and
        // getPixelY give positions inside the bitmap drawn next.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 400)
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        // the second bar is above the target, so it is drawn red just above the axis
        val x = chart.getPixelX(1f)
        // Two pixels above the zero line lies inside the bar at x = 1, whose value of 180 is above
        // the 140 target.
        assertEquals(red, bitmap.getPixel(x.toInt(), (chart.getPixelY(0f) - 2).toInt()))

        tap(chart, x, chart.getPixelY(90f))
        assertSame(set.getEntryForIndex(1), selected)
        // x = 1.5 lies halfway between two bars, with y near the axis; the test expects this tap
        // to reach onNothingSelected and clear the selection.
        tap(chart, chart.getPixelX(1.5f), chart.getPixelY(10f))
        assertEquals(null, selected)
    }

    private fun tap(view: View, x: Float, y: Float) {
        // Both events share the same down time, and the up comes 50 ms later, so the chart
        // receives a short tap at one point.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
