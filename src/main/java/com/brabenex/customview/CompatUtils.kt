package com.brabenex.customview

import android.content.Context

/**
 * Unit conversions for code that sizes views in pixels.
 */
object CompatUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
