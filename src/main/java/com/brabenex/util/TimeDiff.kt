package com.brabenex.util

/**
 * Days, hours and minutes between two dates, as the texts a countdown shows.
 */
data class TimeDiff(val days: String, val hours: String, val minutes: String)
