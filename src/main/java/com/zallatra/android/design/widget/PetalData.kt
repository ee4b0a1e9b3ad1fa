package com.zallatra.android.design.widget

import androidx.annotation.DrawableRes

/**
 * One petal of the circular layout: its name, its icon and the colour code (RED, YELLOW, GREEN)
 * of its latest score.
 */
data class PetalData(val name: String, @DrawableRes val image: Int, var colorCode: String = "")
