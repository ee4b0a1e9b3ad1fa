package com.brabenex.model

import com.brabenex.mpcharts.data.CandleDataSet
import com.brabenex.mpcharts.data.CandleEntry

/**
 * The blood-pressure candles: a candle takes the increasing colour when its higher value is at or below
 * the first target and its lower value at or below the second, and the decreasing colour otherwise. A
 * target of zero sets no bound.
 */
class CustomCandleDataSet(
    values: List<CandleEntry>,
    label: String,
    private val targetValue: Double,
    private val targetValue2: Double
) : CandleDataSet(values, label) {

    override fun getCandleColor(e: CandleEntry): Int =
        if (isInTarget(e)) mIncreasingColor else mDecreasingColor

    override fun getCandleStyle(e: CandleEntry) =
        if (isInTarget(e)) mIncreasingPaintStyle else mDecreasingPaintStyle

    private fun isInTarget(e: CandleEntry): Boolean {
        val high = maxOf(e.open, e.close).toDouble()
        val low = minOf(e.open, e.close).toDouble()
        return (targetValue <= 0.0 || high <= targetValue) && (targetValue2 <= 0.0 || low <= targetValue2)
    }
}
