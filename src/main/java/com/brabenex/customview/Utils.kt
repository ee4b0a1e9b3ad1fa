/*
 * Converts dp and sp to pixels using the display density and the font-scaled density.
 */
package com.brabenex.customview

import android.content.res.Resources

object Utils {

  @JvmStatic fun dp2px(resources: Resources, dp: Float):Float{
    val scale = resources.displayMetrics.density
    // Example: 10 dp at density 1.5 gives 15.5.
    return (dp * scale + 0.5f)
  }

  @JvmStatic fun sp2px(resources: Resources, sp: Float):Float{
    val scale = resources.displayMetrics.scaledDensity
    return sp * scale
  }
}
