package com.brabenex.model

import com.brabenex.mpcharts.data.BarDataSet
import com.brabenex.mpcharts.data.BarEntry

/**
 * The bars of one score series, coloured against the score's target with the set's three colours: the
 * first for a value on the right side of the target, the second for one on the wrong side, the third for
 * a day without a reading (a bar at zero). Steps are on the right side at or above the target, every
 * other score at or below it; a series without a target (zero) has every reading on the right side.
 */
class CustomBarDataSet(
    values: List<BarEntry>,
    label: String,
    private val targetValue: Double,
    private val scoreType: String?
) : BarDataSet(values, label) {

    override fun getColor(index: Int): Int {
        if (mColors.size < 3) return super.getColor(index)
        val value = getEntryForIndex(index).y.toDouble()
        return when {
            value == 0.0 -> mColors[2]
            targetValue <= 0.0 -> mColors[0]
            scoreType == "STEPS" -> if (value >= targetValue) mColors[0] else mColors[1]
            else -> if (value <= targetValue) mColors[0] else mColors[1]
        }
    }
}
