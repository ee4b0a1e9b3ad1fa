/*
 * Holds one segment of the seek bar track: a color resource id and a width percentage.
 */
package com.brabenex.customview

data class ProgressItem(var color: Int,var progressItemPercentage: Float)
