/*
 * Clips whatever the parent image view draws to a rounded rectangle covering the whole view: each
 * draw rebuilds one reused path from the current size, clips to it, lets the parent draw, then
 * restores the canvas.
 */
package com.brabenex.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture is clipped to rounded corners.
 */
class RoundCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Radius in pixels from 8dp, fixed at construction, e.g. 16px at density 2.
     */
    private val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
