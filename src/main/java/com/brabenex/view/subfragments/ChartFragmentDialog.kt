/*
 * Shows a score history as a bottom-sheet chart: a candlestick chart for blood pressure and a bar
 * chart for every other score type. onActivityCreated reads the score type and a serialized
 * ScoreData from the arguments, fills the view model, sets the seven-entry average label and
 * requests daily progress data. Each later value of the view model's selecteData then redraws the
 * chart through setGraphValues, and refreshes the title, unit and average through setValues when
 * the view is daily. The fragment and ChartViewModel share state (scoreType, isDaily, unitValue,
 * averageValue) that several methods here read and write. For daily CGM data, tapping a bar opens
 * an insight dialog chosen from that entry's empty, predicted and insight flags.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.databinding.ChartsFragmentBinding
import com.brabenex.model.CGMInsightDialogType
import com.brabenex.model.CustomBarDataSet
import com.brabenex.model.CustomCandleDataSet
import com.brabenex.mpcharts.charts.BarChart
import com.brabenex.mpcharts.charts.CandleStickChart
import com.brabenex.mpcharts.components.Description
import com.brabenex.mpcharts.components.XAxis
import com.brabenex.mpcharts.data.BarData
import com.brabenex.mpcharts.data.BarEntry
import com.brabenex.mpcharts.data.CandleData
import com.brabenex.mpcharts.data.CandleEntry
import com.brabenex.mpcharts.data.Entry
import com.brabenex.mpcharts.formatter.CustomYAxisValueFormatter
import com.brabenex.mpcharts.formatter.IndexAxisValueFormatter
import com.brabenex.mpcharts.highlight.Highlight
import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet
import com.brabenex.mpcharts.listener.OnChartValueSelectedListener
import com.brabenex.mpcharts.renderer.CGMBarChartRenderer
import com.brabenex.network.response.Insight
import com.brabenex.network.response.ScoreData
import com.brabenex.util.Utils
import com.brabenex.view.fragment.progress.cgm.CGMFirstOpenDialogFragment
import com.brabenex.view.fragment.progress.cgm.CGMInsightDialogFragment
import com.brabenex.view.fragment.progress.model.ProgressBarEntry
import com.brabenex.viewmodel.ChartViewModel
import dagger.android.support.AndroidSupportInjection
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Its views come from a data-binding layout that onCreateDialog inflates, not from onCreateView,
 * so binding and rootView exist before any lifecycle method below uses them.
 */
class ChartFragmentDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ChartsFragmentBinding
    private lateinit var rootView: View
    /**
     * The three observers are kept in fields and registered together in initialiseObservers, with
     * this fragment as lifecycle owner.
     */
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var scoreListResponse: Observer<ScoreData>
    private lateinit var loading: Observer<Int>

    /**
     * Filled by AndroidSupportInjection in onAttach; every method that reads it runs later in the
     * lifecycle.
     */
    @Inject
    lateinit var viewModel: ChartViewModel

    /**
     * Inflates the layout with attachToRoot false and hands its root to the dialog as content, so
     * binding and rootView are set as soon as the dialog exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.charts_fragment,
            view?.findViewById(R.id.container),
            false
        )
        binding.lifecycleOwner = this
        rootView = binding.root
        dialog.setContentView(rootView)
        // On show, the material library's internal sheet container is forced to STATE_EXPANDED, so
        // the chart opens at full height rather than the peek height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheetInternal).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is already set when the later
        // lifecycle calls use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // Observers are registered before the view model is fed, so they are in place when the
        // progress request below starts loading.
        initialiseObservers()
        // Nothing loads when there are no arguments. When arguments exist, a missing "SCORE" entry
        // fails the cast to ScoreData, which is non-null.
        arguments?.run {
            viewModel.scoreType = getString("SCORE_TYPE")
            val data = getSerializable("SCORE") as ScoreData
            // Each value emitted by showCBGDialog opens the CGM first-open dialog on the
            // activity's fragment manager.
            viewModel.showCBGDialog.observe(this@ChartFragmentDialog, Observer {
                CGMFirstOpenDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    CGMFirstOpenDialogFragment::class.java.simpleName
                )
            })
            viewModel.onDataUpdated(data)
            setAverageValue(data)
            viewModel.displayData.value = data.displayData
            viewModel.displayUnits.value = data.displayUnits
            // Asks for 11 daily entries. The charts scroll to x = 11 and show at most five
            // entries, so the newest days are in view.
            viewModel.getProgressData(period = "DAILY", numberOfDays = 11)
            viewModel.trackGraphTypeEvent()
        }
    }

    /**
     * Averages only the last seven entries, or all of them when fewer exist. Blood pressure
     * averages both series separately and shows them as "systolic / diastolic". Either half can be
     * "-", and that also clears unitValue.
     */
    private fun setAverageValue(it: ScoreData,) {
        if (viewModel.scoreType == "BLOOD_PRESSURE") {
            val scores1 = it.scores.takeLast(7).toTypedArray()
            val scores2 = it.scores2.takeLast(7).toTypedArray()
            val emptyScores1 = it.emptyScores.takeLast(7).toTypedArray()
            val emptyScores2 = it.emptyScores2.takeLast(7).toTypedArray()

            val _systolic = replaceAvgValue(
                scoreType = it.scoreType,
                average = Utils.getAverage(
                    array = scores1,
                    emptyScores = emptyScores1
                ),
                emptyScores = emptyScores1
            )

            val diastolic = replaceAvgValue(
                scoreType = it.scoreType,
                average = Utils.getAverage(
                    array = scores2,
                    emptyScores = emptyScores2
                ),
                emptyScores = emptyScores2
            )
            viewModel.averageValue.value = "$_systolic / $diastolic"
        } else {
            val scores1 = it.scores.takeLast(7).toTypedArray()
            val emptyScores1 = it.emptyScores.takeLast(7).toTypedArray()
            val _systolic = replaceAvgValue(
                scoreType = it.scoreType,
                average = Utils.getAverage(
                    array = scores1,
                    emptyScores = emptyScores1
                ),
                emptyScores = emptyScores1
            )
            viewModel.averageValue.value = _systolic
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog, or the
        // custom bottom-sheet theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun initialiseObservers() {
        errorMessageObserver =
            Observer { errorMessage ->
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        // The chart is redrawn for every selection, but title, unit and average are refreshed only
        // while isDaily is true.
        scoreListResponse = Observer { selectedData ->
            if (viewModel.isDaily.value == true) {
                setValues(selectedData)
            }
            setGraphValues(selectedData)
        }

        // View.VISIBLE starts the shimmer placeholder. Any other value stops it.
        loading = Observer {
            if (it == View.VISIBLE) {
                rootView.findViewById<ShimmerFrameLayout>(R.id.loadingShimmer)
                    .startShimmerAnimation()
            } else {
                rootView.findViewById<ShimmerFrameLayout>(R.id.loadingShimmer)
                    .stopShimmerAnimation()
            }
        }
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.isLoading.observe(this, loading)
        viewModel.selecteData.observe(this, scoreListResponse)
    }

    /**
     * Sets the title and unit for the known score types. An unknown type leaves both as they were.
     * STEPS sets no unit and renames the two legend labels to above and below target. The average
     * is recomputed last, and it may clear the unit just set when the average is zero.
     */
    private fun setValues(it: ScoreData) {
        when (viewModel.scoreType) {
            "KETONES" -> {
                viewModel.graphTitle.value = resources.getString(R.string.ketones)
                viewModel.unitValue.value = resources.getString(R.string.bhb_unit)
            }
            "WEIGHT" -> {
                viewModel.graphTitle.value = resources.getString(R.string.weight)
                viewModel.unitValue.value = it.scoreUnit
            }
            "RESTING_HEARTRATE" -> {
                viewModel.graphTitle.value = resources.getString(R.string.heart_rate)
                viewModel.unitValue.value = resources.getString(R.string.bpm_unit)
            }
            "STEPS" -> {
                rootView.findViewById<TextView>(R.id.tvNormal)
                    .setText(resources.getString(R.string.above_target))
                rootView.findViewById<TextView>(R.id.tvRisk)
                    .setText(resources.getString(R.string.below_target))
                viewModel.graphTitle.value = resources.getString(R.string.steps)
            }
            "BLOOD_PRESSURE" -> {
                viewModel.graphTitle.value = resources.getString(R.string.blood_pressure)
                viewModel.unitValue.value = resources.getString(R.string.bp_unit)
            }
            "CGM" -> {
                viewModel.graphTitle.value = resources.getString(R.string.blood_glucose)
                viewModel.unitValue.value = resources.getString(R.string.glucose_unit)
            }
        }
        setAverageValue(it)
    }

    // A zero average shows "-" unless it is a ketone value with recorded scores
    private fun replaceAvgValue(
        scoreType: String?,
        average: Double,
        emptyScores: Array<Boolean>?
    ): String {
        // This is true when no entry is false, meaning every score is empty or the array has none.
        // For example, [true, true] gives true and [true, false] gives false. A null array
        // short-circuits the whole chain to null, which becomes false.
        val isEmptyScores = emptyScores?.filter { !it }?.isNullOrEmpty() ?: false
        return if (average == 0.0) {
            // A zero ketone average is shown as "0.0" when at least one score was recorded or the
            // array is null. Every other zero becomes "-".
            if (scoreType == "KETONES" && isEmptyScores.not())
                average.toString()
            else {
                // This writes to the shared unit value as a side effect, so the unit label
                // disappears next to the "-".
                viewModel.unitValue.value = ""
                "-"
            }
        } else {
            if (scoreType == "KETONES")
                // Ketones keep up to two decimals, so 1.456 becomes "1.46" and 1.0 becomes "1".
                DecimalFormat("0.##").format(average)
            else
                return Utils.getInt(average).toString()
        }
    }

    private fun setGraphValues(selectedData: ScoreData) {
        val yVals = ArrayList<BarEntry>()
        val value = ArrayList<CandleEntry>()
        val value1 = selectedData.scores.toList()
        // The timeline labels are copied into an ArrayList because the axis setup methods take
        // java.util.ArrayList. Label i names the entry at x = i.
        val labelsWithDays = ArrayList(selectedData.timelines.toList())
        if (viewModel.scoreType == "BLOOD_PRESSURE") {
            val value2 = selectedData.scores2.toList()
            // Candlestick graph
            rootView.findViewById<CandleStickChart>(R.id.candleChart).visibility = View.VISIBLE
            rootView.findViewById<BarChart>(R.id.mpGraph).visibility = View.GONE
            // Loops over the first series. scores2, emptyScores and emptyScores2 must each be at
            // least as long, or indexing throws.
            for (i in value1.indices) {
                var sys = value1[i]
                var dia = value2[i]
                // If either reading of a day is missing, both drop to zero, so half a pair is
                // never drawn.
                if (selectedData.emptyScores[i] || selectedData.emptyScores2[i]) {
                    sys = 0.0
                    dia = 0.0
                }
                // The systolic value is passed in the first and third positions and the diastolic
                // in the second and fourth. The labels use max and min, so swapped inputs still
                // read correctly. For example, sys 80 and dia 120 label systolic "120.0" and
                // diastolic "80.0".
                value.add(
                    CandleEntry(
                        i.toFloat(),
                        sys.toFloat(),
                        dia.toFloat(),
                        sys.toFloat(),
                        dia.toFloat(),
                        selectedData.targetValue.toFloat(),
                        selectedData.targetValue2.toFloat(),
                        systolic = max(sys, dia).toString(),
                        diastolic = min(sys, dia).toString(),
                        animateOnce = false
                    )
                )
            }
            // Both target values go to the data set with the entries.
            val set = CustomCandleDataSet(value, "", selectedData.targetValue, selectedData.targetValue2)
            set.setIncreasingColor(ContextCompat.getColor(requireContext(), R.color.bar_green))
            set.setDecreasingColor(ContextCompat.getColor(requireContext(), R.color.bar_red))
            set.setShadowColor(ContextCompat.getColor(requireContext(), R.color.bar_grey))
            set.setIncreasingPaintStyle(Paint.Style.FILL)
            set.setDecreasingPaintStyle(Paint.Style.FILL)
            // Sets the gap between neighbouring candles to 0.3.
            set.setBarSpace(.3F)
            // The y animation lasts 1000 ms.
            rootView.findViewById<CandleStickChart>(R.id.candleChart).animateY(1000)
            val candleData = CandleData(set)
            candleData.setValueTextSize(16f)
            candleData.setValueFormatter(CustomYAxisValueFormatter())
            rootView.findViewById<CandleStickChart>(R.id.candleChart).invalidate()
            rootView.findViewById<CandleStickChart>(R.id.candleChart).data = candleData
            candleStickInitaliation(rootView.findViewById<CandleStickChart>(R.id.candleChart), labelsWithDays)
        } else {
            // Bar graph for all other score types
            rootView.findViewById<CandleStickChart>(R.id.candleChart).visibility = View.GONE
            rootView.findViewById<BarChart>(R.id.mpGraph).visibility = View.VISIBLE
            var yLabel = ""
            val df = DecimalFormat("0.#")
            for (i in value1.indices) {
                // Heart rate and steps are rounded to whole numbers before drawing, so 72.6
                // becomes 73. Other types keep their fractions.
                var values = if (viewModel.scoreType == "RESTING_HEARTRATE" || viewModel.scoreType == "STEPS"){
                    Math.round(value1[i]).toFloat()
                }else {
                    value1[i].toFloat()
                }
                when {
                    (selectedData.emptyScores[i]) -> {
                        values = 0F
                        yLabel = if (selectedData.isInsightAvailable) "" else "-"
                    }
                    else -> {
                        // "0.#" keeps one decimal, so 98.0 gives "98" and 5.26 gives "5.3". A
                        // predicted CGM value is prefixed with "~", for example "~98".
                        yLabel = df.format(values)
                        if (viewModel.scoreType == "CGM" && selectedData.predictedScores?.get(i) == true) {
                            yLabel = "~$yLabel"
                        }
                    }
                }
                val progressBarEntry = ProgressBarEntry(i.toFloat(), values, yLabel, false)
                // These flags are set only for daily CGM. The custom renderer and
                // onBarValueClicked read them. A null predictedScores counts as not predicted.
                if (viewModel.scoreType == "CGM" && viewModel.isDaily.value == true) {
                    progressBarEntry.isEmpty = selectedData.emptyScores[i]
                    progressBarEntry.isScorePredicted = selectedData.predictedScores?.get(i) ?: false
                    val scoreInsights = selectedData.scoreInsights?.get(i)
                    progressBarEntry.isScoreInsightAvailable = scoreInsights.isNullOrEmpty().not()
                }
                yVals.add(progressBarEntry)
            }
            // The bar data set is given three colours, in order: green, red and grey.
            val greenPink: ArrayList<Int> = arrayListOf(
                ContextCompat.getColor(requireContext(), R.color.bar_green),
                ContextCompat.getColor(requireContext(), R.color.bar_red),
                ContextCompat.getColor(requireContext(), R.color.bar_grey)
            )
            val set1 = CustomBarDataSet(yVals, "", selectedData.targetValue, viewModel.scoreType)
            set1.colors = greenPink.toList()
            set1.setHighLightAlpha(0)
            rootView.findViewById<BarChart>(R.id.mpGraph).animateY(1000)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            // A bar width of 0.4 of the x step leaves a gap between neighbouring days.
            data.setBarWidth(0.4F)
            data.setValueTextSize(16f)
            data.setValueFormatter(CustomYAxisValueFormatter())
            data.isHighlightEnabled = true
            rootView.findViewById<BarChart>(R.id.mpGraph).data = data
            barInitialiation(rootView.findViewById<BarChart>(R.id.mpGraph), labelsWithDays)
        }
    }

    /**
     * Sets up the candlestick chart for horizontal scrolling only. Both y axes and the legend are
     * hidden, zoom is off, the y range starts at zero, and candles cannot be highlighted.
     */
    private fun candleStickInitaliation(
        candleStick: CandleStickChart,
        labels: java.util.ArrayList<String>
    ) {
        val desc = Description()
        desc.text = ""
        candleStick.description = desc
        // The chart shows at most five x positions and moves the view toward x = 11. With 11
        // entries at indices 0–10, that scrolls to the right end.
        candleStick.setVisibleXRangeMaximum(5F)
        candleStick.moveViewToX(11f)
        val xAxis = candleStick.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        val size = xAxis.mLabelRotatedHeight
        xAxis.axisLineColor = resources.getColor(R.color.colorXaxis)
        // Maps each x index to its timeline label. Granularity 1 keeps labels on whole indices, so
        // each entry gets exactly one label.
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        xAxis.setCenterAxisLabels(false)
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        var yax = candleStick.axisRight
        yax.setDrawGridLines(false)
        yax.spaceTop = 15F
        yax.isEnabled = false
        yax.setDrawAxisLine(false)
        val l = candleStick.legend
        l.isEnabled = false
        val yAxis = candleStick.axisLeft
        yAxis.isEnabled = false
        candleStick.setDragEnabled(true)
        candleStick.setPinchZoom(false)
        candleStick.setTouchEnabled(true)
        candleStick.setScaleEnabled(false)
        candleStick.axisLeft.setStartAtZero(true)
        candleStick.axisRight.setStartAtZero(true)
        candleStick.setHighlightPerDragEnabled(false)
        candleStick.setHighlightPerTapEnabled(false)
        candleStick.setExtraBottomOffset(12f)
        // Setting the minimum field directly, as well as setStartAtZero, keeps the bottom of the y
        // range at zero.
        candleStick.axisLeft.mAxisMinimum = 0f
        candleStick.axisRight.mAxisMinimum = 0f
    }

    /**
     * Uses the same axis and scroll setup as the candlestick chart, but leaves highlighting on so
     * bar taps reach the selection listener.
     */
    private fun barInitialiation(barChart: BarChart, labels: java.util.ArrayList<String>) {
        // Only daily CGM gets the renderer with an info-icon bitmap and the tap listener. For
        // other types, taps still highlight, but highlight alpha is 0 and no listener is set, so
        // nothing visible happens.
        if (viewModel.scoreType == "CGM" && viewModel.isDaily.value == true) {
            val placeholder: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)
            barChart.renderer = CGMBarChartRenderer(
                barChart,
                barChart.animator,
                barChart.viewPortHandler,
                placeholder?.toBitmap()
            )
            barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight?) {
                    // The cast holds because setGraphValues builds every bar from a
                    // ProgressBarEntry.
                    onBarValueClicked(e as ProgressBarEntry)
                }

                override fun onNothingSelected() {
                    Log.d("ChartFragmentDialog", "onNothingSelect")
                }
            })
        }
        val desc = Description()
        desc.text = ""
        barChart.description = desc
        barChart.setVisibleXRangeMaximum(5F)
        barChart.moveViewToX(11f)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        val size = xAxis.mLabelRotatedHeight
        xAxis.axisLineColor = resources.getColor(R.color.colorXaxis)
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        xAxis.setCenterAxisLabels(false)
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        var yax = barChart.axisRight
        yax.setDrawGridLines(false)
        yax.spaceTop = 15F
        yax.isEnabled = false
        yax.setDrawAxisLine(false)
        val l = barChart.legend
        l.isEnabled = false
        val yAxis = barChart.axisLeft
        yAxis.isEnabled = false
        barChart.isDragEnabled = true
        barChart.setPinchZoom(false)
        barChart.setTouchEnabled(true)
        barChart.setScaleEnabled(false)
        barChart.axisLeft.setStartAtZero(true)
        barChart.axisRight.setStartAtZero(true)
        // With full-bar highlighting, a tap anywhere on a bar selects its entry.
        barChart.isHighlightFullBarEnabled = true
        barChart.setHighlightPerDragEnabled(true)
        barChart.setHighlightPerTapEnabled(true)
        barChart.setExtraBottomOffset(12f)
        barChart.axisLeft.mAxisMinimum = 0f
        barChart.axisRight.mAxisMinimum = 0f
    }

    /**
     * Chooses the insight dialog type from the entry's flags. A value that is empty but not
     * predicted matches none of the cases and opens nothing.
     */
    private fun onBarValueClicked(e: ProgressBarEntry) {
        // Unlike the other checks, this uses != false, so a null isDaily also passes.
        if (viewModel.scoreType == "CGM" && viewModel.isDaily.value != false) {
            if (!e.shouldShowInfoIcon()) return
            val type = when {
                !e.isEmpty && e.isScorePredicted && e.isScoreInsightAvailable -> {
                    CGMInsightDialogType.UPDATED_GLUCOSE_LEVEL
                }
                e.isEmpty && e.isScorePredicted -> {
                    CGMInsightDialogType.MISSING_DATA
                }
                !e.isEmpty && !e.isScorePredicted -> {
                    CGMInsightDialogType.NEED_MORE_DATA
                }
                else -> return
            }
            // The entry's x value is its index in the day list, so it selects that day's insights
            // from the current selection.
            val index = e.x.toInt()
            val insights = viewModel.selecteData.value?.scoreInsights?.get(index) as ArrayList<Insight>?
            val fragment = CGMInsightDialogFragment.newInstance(type, insights)
            // The insight dialog cannot be dismissed by tapping outside it or pressing back.
            fragment.isCancelable = false
            fragment.show(
                requireActivity().supportFragmentManager,
                CGMInsightDialogFragment::class.java.simpleName
            )
        }
    }
}
