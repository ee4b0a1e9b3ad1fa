/*
 * Stand-in for the app's chart library (com.brabenex.mpcharts, a fork of a chart library that no registry
 * serves): the entries, data sets, axes and the two charts (bars and candles) with the members the app
 * calls. The charts draw their data on a Canvas and report a tapped entry to their listener.
 */
package com.brabenex.mpcharts.data

/** One point of a data set: its x (the index of the day) and its value y. */
open class Entry(var x: Float, var y: Float)

/** A bar: its value and the label drawn above it; isDefault marks a bar that holds no reading. */
open class BarEntry(x: Float, y: Float, var displayValue: String = "", var isDefault: Boolean = false) :
    Entry(x, y)

/**
 * A candle: high and low are the ends of its shadow, open and close the ends of its body; targetValue and
 * targetValue2 are the targets the two values are measured against, systolic and diastolic the labels.
 */
open class CandleEntry(
    x: Float,
    var high: Float,
    var low: Float,
    var open: Float,
    var close: Float,
    var targetValue: Float = 0f,
    var targetValue2: Float = 0f,
    var systolic: String = "",
    var diastolic: String = "",
    var animateOnce: Boolean = false
) : Entry(x, (high + low) / 2f)
