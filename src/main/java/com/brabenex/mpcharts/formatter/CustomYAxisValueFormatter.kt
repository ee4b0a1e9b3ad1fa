/*
 * Formats y-axis labels with DecimalFormat "0.##", which keeps at most two decimals, and shows "-"
 * for any value that rounds to zero: for example 0.004 gives "0" and -0.001 gives "-0", so both
 * become "-".
 */
package com.brabenex.mpcharts.formatter

import java.text.DecimalFormat

class CustomYAxisValueFormatter : ValueFormatter() {
    private val mFormat: DecimalFormat

    init {
        mFormat = DecimalFormat("0.##")
    }

    override fun getFormattedValue(value: Float): String {
        val doubleLabel = mFormat.format(value.toDouble())
        return if (doubleLabel == "0" || doubleLabel == "-0") {
            "-"
        } else {
            doubleLabel
        }
    }
}
