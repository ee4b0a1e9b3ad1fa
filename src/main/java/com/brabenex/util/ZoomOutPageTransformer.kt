/*
 * Scales, fades and shifts each pager page by its offset from the centre; a page more than one
 * page width away is hidden.
 */
package com.brabenex.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Pages shrink and fade as they slide away from the centre of the pager.
 */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        // Scale shrinks with distance but stops at MIN_SCALE: 0.1 gives 0.9, 0.5 already gives
        // 0.85. Alpha maps scale 0.85–1 onto 0.5–1, so 0.9 gives about 0.67.
        val scale = max(MIN_SCALE, 1 - abs(position))
        val verticalMargin = page.height * (1 - scale) / 2
        val horizontalMargin = page.width * (1 - scale) / 2
        page.translationX = if (position < 0) horizontalMargin - verticalMargin / 2 else -horizontalMargin + verticalMargin / 2
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
